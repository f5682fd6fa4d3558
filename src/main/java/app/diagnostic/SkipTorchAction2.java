/*
 * Zero-argument action that reports the torch test as failed by handing the activity a FailState
 * whose Throwable message is "skip", so a skip travels the same path as a failure.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipTorchAction2 extends Lambda<Unit> implements Function0<Unit> {

  public final TorchActivity activity;

  public SkipTorchAction2(TorchActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    TorchActivity torchActivity = activity;
    int resultFail = TorchActivity.RESULT_FAIL;
    torchActivity.handleFail(new UiState.FailState(new Throwable("skip")));
    return Unit.INSTANCE;
  }
}
