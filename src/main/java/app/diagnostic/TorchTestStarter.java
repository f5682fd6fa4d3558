/*
 * Adapts a TorchActivity to a no-argument Kotlin function. Each invoke reads the activity's torch
 * view model at call time and gives its torchService a fresh diagnostic model, so nothing from one
 * call is reused by the next.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class TorchTestStarter extends Lambda<Unit> implements Function0<Unit> {
   public TorchTestStarter(@NonNull TorchActivity activity) {
      // Zero is the arity the Lambda base reports.
      super(0);
      this.activity = activity;
   }

   @NonNull
   public final TorchActivity activity;

   @Override
   public Unit invoke() {
      FlashlightViewModel viewModel = this.activity.getTorchVm();
      // Every call submits a new TorchDiagnosticModel carrying the view model's onTorchState
      // callback.
      viewModel.torchService.execute(new TorchDiagnosticModel(viewModel.onTorchState));
      return Unit.INSTANCE;
   }
}
