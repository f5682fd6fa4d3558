package app.diagnostic;

/**
 * Passes once a key matching the model's buttonType arrives. Until then the state stays
 * PendingState.
 */
public final class ButtonTestController implements TestStep {

  public ButtonDiagnosticModel model;

  public ResultState state;

  public final IntValueListener buttonHw;

  public ButtonTestController(String testName, IntValueListener buttonHwImp) {
    super();
    gb.l_2.f(testName, "testName");
    gb.l_2.f(buttonHwImp, "buttonHwImp");
    buttonHw = buttonHwImp;
    state = ResultState.PendingState.INSTANCE;
  }

  @Override
  public void reset() {
  }

  @Override
  public boolean accepts(Object any) {
    gb.l_2.f(any, "any");
    return true;
  }

  @Override
  public boolean execute(DiagnosticMarker diagnosticMarker) {
    ButtonDiagnosticModel model = (ButtonDiagnosticModel) diagnosticMarker;
    gb.l_2.f(model, "model");
    // The model is stored before either subscription, so events from the dispatcher or from
    // buttonHw can be matched against it.
    this.model = model;
    model.hardwareKeyDispatcher.i(new HandleEventReference(this));
    IntValueListener buttonHwImp = buttonHw;
    ButtonDiagnosticModel currentModel = this.model;
    buttonHwImp.observe(currentModel != null ? currentModel.buttonType : 0, new EventHandlerReference(this));
    return true;
  }

  /**
   * Non-matching keys are ignored. Every matching key sets DoneState and, if buttonState is set,
   * notifies it again, including on repeats.
   */
  public final void handleEvent(int keyCode) {
    boolean matches;
    ButtonDiagnosticModel model = this.model;
    matches = model != null && keyCode == model.buttonType;
    if (matches) {
      ResultState.DoneState done = (ResultState.DoneState) (state = ResultState.DoneState.INSTANCE);
      if (model != null) {
        fb.l_2<ResultState, ua.t_2> buttonState = model.buttonState;
        if (buttonState != null) {
          buttonState.i(done);
        }
      }
    }
  }
}
