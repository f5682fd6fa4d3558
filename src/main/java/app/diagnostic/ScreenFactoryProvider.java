package app.diagnostic;

import java.util.Objects;

import providers.ValueProvider;
import provision.ProvisionChecks;
import runtime.NullChecks;

/**
 * Supplies the IntValueListener by asking the service factories for ScreenEventReceiver. The
 * component is only checked for null.
 */
public final class ScreenFactoryProvider implements ValueProvider {
    public final ComponentHolder component;
    public final ValueProvider<ServiceFactories> factoriesProvider;

    public ScreenFactoryProvider(ComponentHolder component, ValueProvider<ServiceFactories> factoriesProvider) {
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
        return (IntValueListener) ProvisionChecks.requireProvided(request.createFor(ScreenEventReceiver.class));
    }
}
