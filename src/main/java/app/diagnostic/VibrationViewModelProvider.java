package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Like ActivityViewModelProvider, but for VibrationTestViewModel.
 */
public final class VibrationViewModelProvider implements ta.a_2 {
    public final DiagnosticModule module;
    public final ta.a_2<DiagnosticViewModelFactory> factoriesProvider;
    public final ta.a_2<AppCompatActivity> activityProvider;

    @Override
    public final VibrationTestViewModel get() {
        DiagnosticModule diagnosticModule = module;
        AppCompatActivity activity = activityProvider.get();
        DiagnosticViewModelFactory factories = factoriesProvider.get();
        // getClass() throws NullPointerException if module is null.
        diagnosticModule.getClass();
        gb.l_2.f(activity, "activity");
        gb.l_2.f(factories, "factories");
        // An activity-scoped ViewModelProvider returns the same view model for that activity
        // across calls and configuration changes. The factory is used only on first creation.
        ViewModelProvider provider = new ViewModelProvider(activity, factories);
        VibrationTestViewModel viewModel = (VibrationTestViewModel) u9.b_2.c(provider.get(VibrationTestViewModel.class));
        return viewModel;
    }

    public VibrationViewModelProvider(DiagnosticModule module, ta.a_2<AppCompatActivity> activity, ta.a_2<DiagnosticViewModelFactory> factory) {
        this.module = module;
        this.activityProvider = activity;
        this.factoriesProvider = factory;
    }
}
