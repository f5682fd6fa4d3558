/*
 * Obtains a SimTestRunner by class from the DiagnosticServiceFactory that factoriesProvider
 * returns. The component and the factory are checked for null first.
 */
package app.diagnostic;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The AppComponent is kept only for the null check in get(); it plays no part in create.
 */
public final class SimTestRunnerProvider implements Provider {
    public final AppComponent module;

    public final Provider<DiagnosticServiceFactory> factoriesProvider;

    public SimTestRunnerProvider(AppComponent uIModule, Provider<DiagnosticServiceFactory> factoriesProvider) {
        this.module = uIModule;
        this.factoriesProvider = factoriesProvider;
    }

    /**
     * Each call asks the factory for a SimTestRunner.
     */
    public Object get() {
        AppComponent uIModule = this.module;
        // This lookup runs before any check, so factoriesProvider.get() is called even when module
        // is null.
        DiagnosticServiceFactory diagnosticServiceFactory = this.factoriesProvider.get();
        // getClass() dereferences the module, so a null module fails before the factory is used. A
        // null factory fails under the name "factories".
        uIModule.getClass();
        Intrinsics.checkNotNullParameter(diagnosticServiceFactory, "factories");
        return Preconditions.checkNotNullFromProvides(diagnosticServiceFactory.create(SimTestRunner.class));
    }
}
