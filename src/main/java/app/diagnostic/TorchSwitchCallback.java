/*
 * Receives the outcome of a torch switch request and moves TorchTestController to its next UI
 * state, carrying whether the torch was asked to go on or off. It reads and writes the
 * controller's remainingRetries field directly.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TorchSwitchCallback extends Lambda implements Function1 {

  public final TorchTestController controller;

  /**
   * The requested torch state, passed on to the question shown after success.
   */
  public final boolean on;

  public TorchSwitchCallback(TorchTestController controller, boolean on) {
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
  public Object invoke(Object p1) {
    Resource it = (Resource) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    if (it instanceof Resource.Success) {
      TorchTestController torchController = controller;
      torchController.remainingRetries = 2;
      UiState.QuestionState questionState = new UiState.QuestionState(on,
              3 - torchController.maxAttempts + 1);
      torchController.setState(questionState);
      return Unit.INSTANCE;
    } else if (it instanceof Resource.Failure) {
      TorchTestController torchController = controller;
      if (torchController.remainingRetries > 0) {
        // The state changes before the count drops, so the count still holds the old value while
        // Idle is set.
        controller.setState(UiState.IdleState.instance);
        torchController = controller;
        torchController.remainingRetries--;
        return Unit.INSTANCE;
      } else {
        // Reached when a failure arrives with no retries left; the count is left unchanged.
        UiState.FailState failState = new UiState.FailState(new IllegalStateException(
                "Fail to turn on torch old device"));
        torchController.setState(failState);
        return Unit.INSTANCE;
      }
    }
    return Unit.INSTANCE;
  }
}
