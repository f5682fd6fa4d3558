package app.diagnostic;

public final class TorchToggleAction2 extends gb.m_2 implements fb.l_2 {

  public final TorchTestController controller;

  public final boolean on;

  public TorchToggleAction2(TorchTestController controller, boolean on) {
    super(1);
    this.controller = controller;
    this.on = on;
  }

  /**
   * Success resets retries to 2 and asks about the requested on/off state. Each failure with
   * retries left returns to Idle and uses one retry. With 2 retries, two failures go back to Idle
   * and the third fails the test. Other Resource types change nothing.
   */
  @Override
  public Object i(Object p1) {
    Resource it = (Resource) p1;
    gb.l_2.f(it, "it");
    if (it instanceof Resource.Success) {
      TorchTestController torchController = controller;
      torchController.remainingRetries = 2;
      UiState.QuestionState questionState = new UiState.QuestionState(on,
              3 - torchController.maxAttempts + 1);
      torchController.setState(questionState);
      return ua.t_2.a;
    } else if (it instanceof Resource.Failure) {
      TorchTestController torchController = controller;
      if (torchController.remainingRetries > 0) {
        controller.setState(UiState.IdleState.INSTANCE);
        torchController = controller;
        torchController.remainingRetries--;
        return ua.t_2.a;
      } else {
        UiState.FailState failState = new UiState.FailState(new IllegalStateException(
                "Fail to turn on torch old device"));
        torchController.setState(failState);
        return ua.t_2.a;
      }
    }
    return ua.t_2.a;
  }
}
