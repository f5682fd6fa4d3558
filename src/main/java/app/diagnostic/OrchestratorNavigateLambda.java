package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrchestratorNavigateLambda extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
   public final OrchestratorActivity activity;
   public final BaseTestParams params;

   public OrchestratorNavigateLambda(OrchestratorActivity activity, BaseTestParams params) {
      super(1);
      this.activity = activity;
      this.params = params;
   }

   /**
    * The check is negated: when the device is a fold/flip model on its main screen, the test
    * launches directly. Otherwise the front-screen check runs again through handleTestParams, which
    * shows this dialog again while the main screen is still not in use.
    */
   @Override
   public Unit invoke(CustomAlertDialog event) {
      Intrinsics.checkNotNullParameter(event, "it");
      if (!this.activity.getUtilsService().isFoldFlipModelAndUsingMainScreen(this.activity)) {
         this.activity.handleTestParams(this.activity, this.params);
      } else {
         this.activity.launchTestActivity(this.params);
      }
      return Unit.INSTANCE;
   }
}
