package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the MemoryHw service from the factories entry keyed by MemoryHwImpl. The module is
 * only dereferenced through getClass, and its state is never read.
 */
public final class MemoryHwProvider implements Provider {
    public final ComponentHolder module;
    public final Provider<ServiceFactories> factoriesProvider;

    public MemoryHwProvider(ComponentHolder componentHolder, Provider<ServiceFactories> provider) {
        this.module = componentHolder;
        this.factoriesProvider = provider;
    }

    @Override
    public final Object get() {
        ComponentHolder componentHolder = this.module;
        ServiceFactories factories = this.factoriesProvider.get();
        componentHolder.getClass();
        Intrinsics.checkNotNullParameter(factories, "factories");
        return Preconditions.checkNotNullFromProvides((MemoryHw) factories.create(MemoryHwImpl.class));
    }
}
