package app.diagnostic;

public final class ButtonTestControllerProvider implements ta.a_2 {

    public final AppComponent module;

    public final ta.a_2<DiagnosticServiceFactory> factories;

    public ButtonTestControllerProvider(
            AppComponent module,
            ta.a_2<DiagnosticServiceFactory> factories
    ) {
        super();
        this.module = module;
        this.factories = factories;
    }

    /**
     * Each call asks the factory for a ButtonTestController. getClass() throws
     * NullPointerException when module is null, after the factory provider has been read.
     */
    @Override
    public Object get() {
        AppComponent component = this.module;
        DiagnosticServiceFactory serviceFactory = this.factories.get();
        component.getClass();
        gb.l_2.f(serviceFactory, "factories");
        return (TestStep<ButtonDiagnosticModel, Object>) u9.b_2.c(serviceFactory.create(ButtonTestController.class));
    }
}
