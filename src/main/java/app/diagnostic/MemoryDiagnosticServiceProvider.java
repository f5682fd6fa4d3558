/*
 * Builds the memory diagnostic service on demand. Each get reads the factory from its provider,
 * null-checks the component and the factory, and asks the factory to create a
 * MemoryDiagnosticService. Nothing is cached here.
 */
package app.diagnostic;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a MemoryDiagnosticService created by the diagnostic service factory. The component is only
 * checked for null.
 */
public final class MemoryDiagnosticServiceProvider implements Provider {
    public final AppComponent component;
    public final Provider<DiagnosticServiceFactory> factoriesProvider;

    public MemoryDiagnosticServiceProvider(AppComponent component, Provider<DiagnosticServiceFactory> factoriesProvider) {
        this.component = component;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        final AppComponent component = this.component;
        // The factory is fetched before the null checks, so a failing factory provider throws
        // before the component is inspected.
        final DiagnosticServiceFactory request = this.factoriesProvider.get();
        Objects.requireNonNull(component);
        Intrinsics.checkNotNullParameter(request, "factories");
        // A null result from create fails in requireProvided rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(request.create(MemoryDiagnosticService.class));
    }
}
