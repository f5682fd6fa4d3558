/*
 * Supplies VibrationTestViewModel for injection through a ViewModelProvider scoped to the current
 * activity and the injected factory. ViewModelProvider keeps view models in the activity's store,
 * so repeated get() calls on the same activity return the same instance while that store lives.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Like TestListViewModelProvider, but for VibrationTestViewModel.
 */
public final class VibrationViewModelProvider implements javax.inject.Provider {
    public final DiagnosticModule module;
    public final javax.inject.Provider<DiagnosticViewModelFactory> factoriesProvider;
    public final javax.inject.Provider<AppCompatActivity> activityProvider;

    @Override
    public final VibrationTestViewModel get() {
        DiagnosticModule diagnosticModule = module;
        // Both providers are read on every call, and the activity decides which store holds the
        // view model.
        AppCompatActivity activity = activityProvider.get();
        DiagnosticViewModelFactory factories = factoriesProvider.get();
        diagnosticModule.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factories, "factories");
        // The factory is consulted only when the activity's store does not yet hold a
        // VibrationTestViewModel.
        ViewModelProvider provider = new ViewModelProvider(activity, factories);
        // A null result throws NullPointerException here instead of reaching the caller.
        VibrationTestViewModel viewModel = dagger.internal.Preconditions.checkNotNullFromProvides(provider.get(VibrationTestViewModel.class));
        return viewModel;
    }

    public VibrationViewModelProvider(DiagnosticModule module, javax.inject.Provider<AppCompatActivity> activity, javax.inject.Provider<DiagnosticViewModelFactory> factory) {
        this.module = module;
        this.activityProvider = activity;
        this.factoriesProvider = factory;
    }
}
