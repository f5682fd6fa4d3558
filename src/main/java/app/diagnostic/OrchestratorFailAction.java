package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrchestratorFailAction extends Lambda<Unit> implements Function0<Unit> {
   public final OrchestratorActivity activity;

   public OrchestratorFailAction(OrchestratorActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * The status is updated before continueTestProcess, so the results already carry the failure
    * when the run moves on.
    */
   @Override
   public Unit invoke() {
      this.activity
         .getOrchestratorVm()
         .updateTestStatus(new TestStatus.FAILED(null));
      this.activity.continueTestProcess();
      return Unit.INSTANCE;
   }
}
