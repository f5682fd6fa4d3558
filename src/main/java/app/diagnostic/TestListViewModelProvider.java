/*
 * Supplies the TestListViewModel for the current activity through a javax.inject Provider. Each
 * get() pulls the activity and view model factory from their providers, then asks an
 * activity-scoped ViewModelProvider for the model.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

/**
 * Providers are read on every get().
 */
public final class TestListViewModelProvider implements Provider {
    public final Provider<DiagnosticViewModelFactory> factoriesProvider;
    public final DiagnosticModule module;
    public final Provider<AppCompatActivity> activityProvider;

    @Override
    public final TestListViewModel get() {
        DiagnosticModule diagnosticModule = module;
        AppCompatActivity activity = activityProvider.get();
        // Both providers are read before any check, so a failing provider throws before the module
        // is checked.
        DiagnosticViewModelFactory factories = factoriesProvider.get();
        // getClass() throws NullPointerException if module is null.
        diagnosticModule.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factories, "factories");
        // An activity-scoped ViewModelProvider returns the same TestListViewModel for that activity
        // across calls and configuration changes. The factory is used only on first creation.
        ViewModelProvider provider = new ViewModelProvider(activity, factories);
        // checkNotNullFromProvides throws if the ViewModelProvider yields null, so get() does not
        // return null.
        TestListViewModel viewModel = Preconditions.checkNotNullFromProvides(provider.get(TestListViewModel.class));
        return viewModel;
    }

    /**
     * Arguments are stored as given; nothing is read until get() is called.
     */
    public TestListViewModelProvider(DiagnosticModule module, Provider<AppCompatActivity> activity, Provider<DiagnosticViewModelFactory> factory) {
        this.module = module;
        this.activityProvider = activity;
        this.factoriesProvider = factory;
    }
}
