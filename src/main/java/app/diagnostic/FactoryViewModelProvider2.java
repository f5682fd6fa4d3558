package app.diagnostic;

import java.util.Objects;

import providers.ValueProvider;
import provision.ProvisionChecks;
import runtime.NullChecks;

/**
 * Supplies a MemoryDiagnosticService created by the diagnostic service factory. The component is
 * only checked for null.
 */
public final class FactoryViewModelProvider2 implements ValueProvider {
    public final AppComponent component;
    public final ValueProvider<DiagnosticServiceFactory> factoriesProvider;

    public FactoryViewModelProvider2(AppComponent component, ValueProvider<DiagnosticServiceFactory> factoriesProvider) {
        this.component = component;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        final AppComponent component = this.component;
        final DiagnosticServiceFactory request = this.factoriesProvider.get();
        Objects.requireNonNull(component);
        NullChecks.checkParameter(request, "factories");
        // A null result from create fails in requireProvided rather than reaching callers.
        return (MemoryDiagnosticService) ProvisionChecks.requireProvided(request.create(MemoryDiagnosticService.class));
    }
}
