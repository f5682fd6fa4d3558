/*
 * No-argument action that hands a TorchQuestion built with false to the torch service, reached
 * through the given activity's torch view model.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TorchToggleAction extends Lambda<Unit> implements Function0<Unit> {
   public final TorchActivity activity;

   public TorchToggleAction(TorchActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Unit invoke() {
      // The boolean returned by accepts is discarded, so a rejected question goes unnoticed here.
      this.activity.getTorchVm().torchService.accepts(new FlashlightQuestion.TorchQuestion(false));
      return Unit.INSTANCE;
   }
}
