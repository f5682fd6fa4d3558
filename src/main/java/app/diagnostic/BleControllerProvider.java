/*
 * Provider that supplies the BleController by asking ServiceFactories to create BluetoothScanner
 * on each get(). The ComponentHolder module is only null-checked and holds nothing used here.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class BleControllerProvider implements Provider {
    public final ComponentHolder module;

    public final Provider<ServiceFactories> factoriesProvider;

    public BleControllerProvider(ComponentHolder managedModule, Provider<ServiceFactories> factoriesProvider) {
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
        // A null factories value fails here under the name "factories", after the factory Provider
        // has already been called.
        Intrinsics.checkNotNullParameter(serviceFactories, "factories");
        // Whatever the factory returns for BluetoothScanner must implement BleController. Anything
        // else throws ClassCastException here.
        return Preconditions.checkNotNullFromProvides((BleController) serviceFactories.create(BluetoothScanner.class));
    }
}
