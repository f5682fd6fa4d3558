/*
 * Supplies the orchestrator view model. Each get fetches the current activity and factory, then
 * asks a ViewModelProvider scoped to that activity for OrchestratorViewModel. Callers within one
 * activity therefore share one instance, which survives configuration changes.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the activity-scoped OrchestratorViewModel. The module field is stored but not read here.
 */
public final class OrchestratorViewModelProvider implements Provider {
  public final DiagnosticModule module;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<DiagnosticViewModelFactory> factoriesProvider;

  public OrchestratorViewModelProvider(DiagnosticModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<DiagnosticViewModelFactory> factoriesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public Object get() {
    // A new ViewModelProvider is built on each call, but it reads the activity's own
    // ViewModelStore, so repeated calls for one activity return the same model.
    AppCompatActivity activity = activityProvider.get();
    DiagnosticViewModelFactory factories = factoriesProvider.get();
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factories, "factories");
    // An instance already in the activity's store is returned instead of a new one from the
    // factory.
    return Preconditions.checkNotNull(new ViewModelProvider(activity, factories).get(OrchestratorViewModel.class));
  }
}
