package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;

/**
 * Builds the MemoryHw service from the factories entry keyed by MemoryHwKey. The module is only
 * dereferenced through getClass, and its state is never read.
 */
public final class MemoryHwProvider implements ta.a_2 {
    public final ComponentHolder module;
    public final ta.a_2<ServiceFactories> factoriesProvider;

    public MemoryHwProvider(ComponentHolder componentHolder, ta.a_2<ServiceFactories> provider) {
        this.module = componentHolder;
        this.factoriesProvider = provider;
    }

    @Override
    public final Object get() {
        ComponentHolder componentHolder = this.module;
        ServiceFactories factories = this.factoriesProvider.get();
        componentHolder.getClass();
        gb.l_2.f(factories, "factories");
        return (MemoryHw) u9.b_2.c((MemoryHw) factories.create(MemoryHwKey.class));
    }
}
