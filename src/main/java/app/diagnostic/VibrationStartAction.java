/*
 * No-argument action that starts the vibration diagnostic. It calls execute on the view model's
 * service with a model whose ResultForwarder wraps that same view model.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

public final class VibrationStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final VibrationActivity activity;

   public VibrationStartAction(VibrationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      VibrationTestViewModel viewModel = this.activity.getVibrateVm();
      // Whatever execute returns is ignored; the action always returns Unit.
      viewModel.vibrationDiagnosticService.execute(new VibrationDiagnosticModel(new ResultForwarder(viewModel)));
      return kotlin.Unit.INSTANCE;
   }
}
