/*
 * Provider that yields the CameraTestViewModel for the activity from activityProvider, built
 * through DiagnosticViewModelFactory. The DiagnosticModule is held only so it can be checked for
 * null.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class CameraTestViewModelProvider implements Provider {
    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<DiagnosticViewModelFactory> factoriesProvider;
    public final DiagnosticModule module;

    public CameraTestViewModelProvider(DiagnosticModule module, Provider<AppCompatActivity> provider, Provider<DiagnosticViewModelFactory> provider2) {
        this.module = module;
        this.activityProvider = provider;
        this.factoriesProvider = provider2;
    }

    /**
     * Supplies a CameraTestViewModel. The activity's ViewModelProvider returns the same instance
     * for that activity while it lives, so the factory only creates it the first time.
     */
    @Override
    public Object get() {
        DiagnosticModule diagnosticModule = this.module;
        AppCompatActivity appCompatActivity = this.activityProvider.get();
        // Both providers are called before any check. Their own exceptions therefore come first,
        // and a null they return fails in checkNotNullParameter.
        DiagnosticViewModelFactory diagnosticViewModelFactory = this.factoriesProvider.get();
        // Throws NullPointerException if the module is null.
        diagnosticModule.getClass();
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(diagnosticViewModelFactory, "factories");
        CameraTestViewModel cameraTestViewModel = new ViewModelProvider(appCompatActivity, diagnosticViewModelFactory).get(CameraTestViewModel.class);
        // checkNotNullFromProvides makes a null model from ViewModelProvider throw instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(cameraTestViewModel);
    }
}
