package app.diagnostic;

public final class Camera2HwProvider implements ta.a_2 {
    public final ComponentHolder module;
    public final ta.a_2<ServiceFactories> factoriesProvider;

    public Camera2HwProvider(ComponentHolder componentHolder, ta.a_2<ServiceFactories> provider) {
        this.module = componentHolder;
        this.factoriesProvider = provider;
    }

    @Override
    public final Object get() {
        ComponentHolder componentHolder = this.module;
        ServiceFactories factories = this.factoriesProvider.get();
        componentHolder.getClass();
        gb.l_2.f(factories, "factories");
        // The service is created under Camera2HwKey but cast to TorchCameraHw, so the factory for
        // that key must return that type.
        return (TorchCameraHw) u9.b_2.c((TorchCameraHw) factories.create(Camera2HwKey.class));
    }
}
