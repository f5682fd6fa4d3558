/*
 * Supplies the TorchCameraHw service to the dependency graph by asking ServiceFactories for the
 * TorchCameraHwImpl entry on every get().
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class TorchCameraHwProvider implements Provider {
    public final ComponentHolder module;
    public final Provider<ServiceFactories> factoriesProvider;

    /**
     * Stores both as given; nothing is resolved until get().
     */
    public TorchCameraHwProvider(ComponentHolder componentHolder, Provider<ServiceFactories> provider) {
        this.module = componentHolder;
        this.factoriesProvider = provider;
    }

    @Override
    public final Object get() {
        ComponentHolder componentHolder = this.module;
        ServiceFactories factories = this.factoriesProvider.get();
        // Throws NullPointerException here if the holder is null, after the factories provider has
        // already been read.
        componentHolder.getClass();
        Intrinsics.checkNotNullParameter(factories, "factories");
        // The service is created under TorchCameraHwImpl but cast to TorchCameraHw, so the factory for
        // that key must return that type.
        return Preconditions.checkNotNullFromProvides((TorchCameraHw) factories.create(TorchCameraHwImpl.class));
    }
}
