/*
 * Supplies the BluetoothTestViewModel for the current activity. Each get() reads the activity and
 * the view model factory from their providers and checks that both are non-null. It then asks a
 * ViewModelProvider bound to that activity for the model.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothTestViewModelProvider implements Provider {
  public final DiagnosticModule module;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<DiagnosticViewModelFactory> factoriesProvider;

  public BluetoothTestViewModelProvider(DiagnosticModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<DiagnosticViewModelFactory> factoriesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public Object get() {
    AppCompatActivity activity = activityProvider.get();
    DiagnosticViewModelFactory factories = factoriesProvider.get();
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factories, "factories");
    // ViewModelProvider caches by the activity's ViewModelStore, so the factory creates the model
    // only on the first request for that activity.
    return Preconditions.checkNotNull(new ViewModelProvider(activity, factories).get(BluetoothTestViewModel.class));
  }
}
