package app.diagnostic;

public final class TestServiceProvider implements ta.a_2 {
    public final ta.a_2<ServiceFactories> factories;

    public final ComponentHolder module;

    @Override
    public final TestService get() {
        ComponentHolder componentHolder = module;
        ServiceFactories serviceFactories = factories.get();
        componentHolder.getClass();
        gb.l_2.f(serviceFactories, "factories");
        // Looks up TestServiceImpl on every get(). The cast assumes the result is a TestService.
        return (TestService) u9.b_2.c(serviceFactories.create(TestServiceImpl.class));
    }

    public TestServiceProvider(ComponentHolder module, ta.a_2<ServiceFactories> factory) {
        this.module = module;
        this.factories = factory;
    }
}
