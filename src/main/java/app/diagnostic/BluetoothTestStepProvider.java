/*
 * Supplies the Bluetooth test step for dependency injection. Each get() reads a
 * DiagnosticServiceFactory from its provider and asks it to create a BluetoothDiagnosticService.
 * The result is handed back as a TestStep over BleDiagnosticModel and TestVerdict.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class BluetoothTestStepProvider implements Provider {
    public final Provider<DiagnosticServiceFactory> factoriesProvider;
    public final AppComponent module;

    @Override
    public final TestStep<BleDiagnosticModel, TestVerdict> get() {
        AppComponent diagnosticModule = module;
        // The factory is read from its provider on every call, and nothing is cached here.
        DiagnosticServiceFactory factories = factoriesProvider.get();
        // This only null-checks the module, which throws NullPointerException before the factory
        // is used.
        diagnosticModule.getClass();
        // A null factory throws here, and a null result from create() throws in the next step.
        Intrinsics.checkNotNullParameter(factories, "factories");
        // Unchecked cast: the service must be a TestStep<BleDiagnosticModel, TestVerdict>, or callers fail
        // later with ClassCastException.
        TestStep<BleDiagnosticModel, TestVerdict> step = (TestStep<BleDiagnosticModel, TestVerdict>) Preconditions.checkNotNullFromProvides(factories.create(BluetoothDiagnosticService.class));
        return step;
    }

    public BluetoothTestStepProvider(AppComponent module, Provider<DiagnosticServiceFactory> holder) {
        this.module = module;
        this.factoriesProvider = holder;
    }
}
