package app.diagnostic;

import inject.ProvidedChecks;
import providers.ValueSource;
import runtime.Checks;

public final class ManagedViewModelProvider implements ValueSource {
    public final AppComponent module;

    public final ValueSource<DiagnosticServiceFactory> factoriesProvider;

    public ManagedViewModelProvider(AppComponent uIModule, ValueSource<DiagnosticServiceFactory> factoriesProvider) {
        this.module = uIModule;
        this.factoriesProvider = factoriesProvider;
    }

    /**
     * Each call asks the factory for a BiometricTestPresenter.
     */
    public Object get() {
        AppComponent uIModule = this.module;
        DiagnosticServiceFactory diagnosticServiceFactory = this.factoriesProvider.get();
        // getClass() dereferences the module, so a null module fails before the factory is used. A
        // null factory fails under the name "factories".
        uIModule.getClass();
        Checks.requireParameter(diagnosticServiceFactory, "factories");
        return ProvidedChecks.requireProvided(diagnosticServiceFactory.create(BiometricTestPresenter.class));
    }
}
