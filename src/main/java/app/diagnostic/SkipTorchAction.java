/*
 * Zero-argument action that ends the torch test as failed: it passes TorchActivity.handleFail a
 * FailState carrying a Throwable with the message "skip", so a skip takes the failure path.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class SkipTorchAction extends Lambda<Unit> implements Function0<Unit> {
  public final TorchActivity activity;

  public SkipTorchAction(TorchActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    int resultFail = TorchActivity.RESULT_FAIL;
    activity.handleFail(new UiState.FailState(new Throwable("skip")));
      return Unit.INSTANCE;
  }
}
