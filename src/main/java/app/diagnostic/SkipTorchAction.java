package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

/**
 * When invoked, ends the torch test as failed with a Throwable whose message is "skip".
 */
public final class SkipTorchAction extends Lambda implements Function0 {
  public final TorchActivity activity;

  public SkipTorchAction(TorchActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    int resultFail = TorchActivity.RESULT_FAIL;
    activity.handleFail(new TestOutcome.FailState(new Throwable("skip")));
      return Unit.INSTANCE;
  }
}
