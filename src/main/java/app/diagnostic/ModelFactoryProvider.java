package app.diagnostic;

import java.util.Objects;

import providers.ValueProvider;
import provision.ProvisionChecks;
import runtime.NullChecks;

/**
 * Supplies the BiometricChecker by asking the service factories for BiometricCheckerImpl. The
 * component is only checked for null.
 */
public final class ModelFactoryProvider implements ValueProvider {
    public final ComponentHolder component;
    public final ValueProvider<ServiceFactories> factoriesProvider;

    public ModelFactoryProvider(ComponentHolder component, ValueProvider<ServiceFactories> factoriesProvider) {
        this.component = component;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        final ComponentHolder component = this.component;
        final ServiceFactories request = this.factoriesProvider.get();
        Objects.requireNonNull(component);
        NullChecks.checkParameter(request, "factories");
        // A null result from createFor fails in requireProvided rather than reaching callers.
        return (BiometricChecker) ProvisionChecks.requireProvided(request.createFor(BiometricCheckerImpl.class));
    }
}
