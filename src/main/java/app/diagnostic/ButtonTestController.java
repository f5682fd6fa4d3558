/*
 * Drives a hardware-button diagnostic. execute stores the model and subscribes handleEvent to key
 * events from two sources: the model's key dispatcher and the button hardware listener. When a
 * reported key code equals the model's buttonType, the state moves from Pending to Done and the
 * model's buttonState callback receives it; other codes are ignored.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonTestController implements TestStep {

  public ButtonDiagnosticModel model;

  public ResultState state;

  public final IntValueListener buttonHw;

  public ButtonTestController(String testName, IntValueListener buttonHwImp) {
    super();
    Intrinsics.checkNotNullParameter(testName, "testName");
    Intrinsics.checkNotNullParameter(buttonHwImp, "buttonHwImp");
    buttonHw = buttonHwImp;
    state = ResultState.PendingState.instance;
  }

  @Override
  public void reset() {
  }

  @Override
  public boolean accepts(Object any) {
    Intrinsics.checkNotNullParameter(any, "any");
    return true;
  }

  @Override
  public boolean execute(DiagnosticMarker diagnosticMarker) {
    ButtonDiagnosticModel model = (ButtonDiagnosticModel) diagnosticMarker;
    Intrinsics.checkNotNullParameter(model, "model");
    // Stored before subscribing, because handleEvent reads this.model and drops every event while
    // it is null.
    this.model = model;
    model.hardwareKeyDispatcher.invoke(new HandleEventReference(this));
    IntValueListener buttonHwImp = buttonHw;
    ButtonDiagnosticModel currentModel = this.model;
    buttonHwImp.observe(currentModel != null ? currentModel.buttonType : 0, new EventHandlerReference(this));
    return true;
  }

  public final void handleEvent(int keyCode) {
    boolean matches;
    ButtonDiagnosticModel model = this.model;
    // Example: with buttonType 24, key code 24 completes the test, while key code 25 leaves the
    // state unchanged.
    matches = model != null && keyCode == model.buttonType;
    if (matches) {
      ResultState.DoneState done = (ResultState.DoneState) (state = ResultState.DoneState.instance);
      if (model != null) {
        Function1<ResultState, Unit> buttonState = model.buttonState;
        if (buttonState != null) {
          buttonState.invoke(done);
        }
      }
    }
  }
}
