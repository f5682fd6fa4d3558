package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

public final class OrchestratorFailAction extends gb.m_2 implements fb.a_2 {
   public final OrchestratorActivity activity;

   public OrchestratorFailAction(OrchestratorActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * The status is updated before finishWithResults, so the finished results already carry the
    * failure.
    */
   @Override
   public Object c() {
      this.activity
         .getOrchestratorVm()
         .updateTestStatus(new TestStatus.FAILED(null, 1, null));
      this.activity.finishWithResults();
      return ua.t_2.a;
   }
}
