/*
 * Dialog callback that marks the currently selected orchestrator test as failed and then resumes
 * the test run on the same activity. The dialog passed in is only null-checked and plays no other
 * part.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrchestratorFailDialogAction extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {

  public final OrchestratorActivity activity;

  public OrchestratorFailDialogAction(OrchestratorActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(CustomAlertDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Any dialog event fails the test. The status is set before moving on, so it is in place when
    // continueTestProcess runs.
    activity.getOrchestratorVm().updateTestStatus(new TestStatus.FAILED(null));
    activity.continueTestProcess();
    return Unit.INSTANCE;
  }
}
