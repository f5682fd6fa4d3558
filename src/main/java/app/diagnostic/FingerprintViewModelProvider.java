/*
 * Supplies the FingerprintViewModel for injection. Each get pulls the current activity and factory
 * from their providers and asks a ViewModelProvider scoped to that activity.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintViewModelProvider implements Provider {
   @NonNull
   public final DiagnosticModule module;
   @NonNull
   public final Provider<AppCompatActivity> activity;
   @NonNull
   public final Provider<DiagnosticViewModelFactory> factories;

   public FingerprintViewModelProvider(
      @NonNull DiagnosticModule module,
      @NonNull Provider<AppCompatActivity> activity,
      @NonNull Provider<DiagnosticViewModelFactory> factories)
   {
      this.module = module;
      this.activity = activity;
      this.factories = factories;
   }

   @NonNull
   @Override
   public Object get() {
      DiagnosticModule diagnosticModule = this.module;
      AppCompatActivity owner = this.activity.get();
      DiagnosticViewModelFactory viewModelFactories = this.factories.get();
      // The module is only null-checked here; none of its methods is used.
      diagnosticModule.getClass();
      Intrinsics.checkNotNullParameter(owner, "activity");
      Intrinsics.checkNotNullParameter(viewModelFactories, "factories");
      // ViewModelProvider returns the instance already stored for this activity if there is one,
      // so repeated get calls share it; the factory is used only to create the first.
      return Preconditions.checkNotNull(new ViewModelProvider(owner, viewModelFactories).get(FingerprintViewModel.class));
   }
}
