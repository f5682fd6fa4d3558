package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

public final class FailTestAction2 extends gb.m_2 implements fb.l_2 {

  public final OrchestratorActivity activity;

  public FailTestAction2(OrchestratorActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object i(Object p1) {
    DialogEvent it = (DialogEvent) p1;
    gb.l_2.f(it, "it");
    // Any dialog event fails the test. The status is set before finishing, so it is in place when
    // finishWithResults runs.
    activity.getOrchestratorVm().setTestStatus(new TestStatus.FAILED(null, 1, null));
    activity.finishWithResults();
    return ua.t_2.a;
  }
}
