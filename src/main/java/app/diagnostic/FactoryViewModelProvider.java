package app.diagnostic;

import inject.ProvidedChecks;
import providers.ValueSource;
import runtime.Checks;

public final class FactoryViewModelProvider implements ValueSource {
    public final AppComponent module;

    public final ValueSource<DiagnosticServiceFactory> factoriesProvider;

    public FactoryViewModelProvider(AppComponent uIModule, ValueSource<DiagnosticServiceFactory> factoriesProvider) {
        this.module = uIModule;
        this.factoriesProvider = factoriesProvider;
    }

    /**
     * Each call asks the factory again for a CameraImageCheckService instance. Whether that yields
     * a new object depends on the factory.
     */
    public Object get() {
        AppComponent uIModule = this.module;
        DiagnosticServiceFactory diagnosticServiceFactory = this.factoriesProvider.get();
        // getClass() dereferences the module, so a null module fails before the factory is used.
        uIModule.getClass();
        Checks.requireParameter(diagnosticServiceFactory, "factories");
        return ProvidedChecks.requireProvided(diagnosticServiceFactory.create(CameraImageCheckService.class));
    }
}
