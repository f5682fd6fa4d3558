package app.diagnostic;

import inject.ProvidedChecks;
import providers.ValueSource;
import runtime.Checks;

public final class ControllerProvider implements ValueSource {
    public final ComponentHolder module;

    public final ValueSource<ServiceFactories> factoriesProvider;

    public ControllerProvider(ComponentHolder managedModule, ValueSource<ServiceFactories> factoriesProvider) {
        this.module = managedModule;
        this.factoriesProvider = factoriesProvider;
    }

    /**
     * A null module fails at getClass() before the factory is used.
     */
    public Object get() {
        ComponentHolder managedModule = this.module;
        ServiceFactories serviceFactories = this.factoriesProvider.get();
        managedModule.getClass();
        Checks.requireParameter(serviceFactories, "factories");
        // Whatever the factory returns for BluetoothScanner must implement BleController. Anything
        // else throws ClassCastException here.
        return ProvidedChecks.requireProvided((BleController) serviceFactories.create(BluetoothScanner.class));
    }
}
