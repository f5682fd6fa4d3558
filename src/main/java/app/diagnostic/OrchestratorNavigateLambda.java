package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

public final class OrchestratorNavigateLambda extends gb.m_2 implements fb.l_2 {
   public final OrchestratorActivity activity;
   public final BaseTestParams params;

   public OrchestratorNavigateLambda(OrchestratorActivity activity, BaseTestParams params) {
      super(1);
      this.activity = activity;
      this.params = params;
   }

   /**
    * The check is negated: when the device is a fold/flip model on its main screen, the test
    * launches directly. Otherwise showFoldFlipDialogOrLaunch decides what happens.
    */
   @Override
   public Object i(Object event) {
      gb.l_2.f((DialogEvent) event, "it");
      if (!this.activity.getUtilsService().isFoldFlipModelAndUsingMainScreen(this.activity)) {
         this.activity.showFoldFlipDialogOrLaunch(this.params);
      } else {
         this.activity.launchTestActivity(this.params);
      }
      return ua.t_2.a;
   }
}
