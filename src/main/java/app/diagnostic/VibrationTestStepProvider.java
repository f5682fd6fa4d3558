package app.diagnostic;

public final class VibrationTestStepProvider implements ta.a_2 {
    public final ta.a_2<DiagnosticServiceFactory> factoriesProvider;
    public final AppComponent module;

    /**
     * Looks up VibrationTestController in the factories on every get().
     */
    @Override
    public final TestStep<VibrationDiagnosticModel, Question> get() {
        AppComponent diagnosticModule = module;
        DiagnosticServiceFactory factories = factoriesProvider.get();
        diagnosticModule.getClass();
        gb.l_2.f(factories, "factories");
        // Unchecked cast: the controller must be a TestStep<VibrationDiagnosticModel, Question>,
        // or callers fail later with ClassCastException.
        TestStep<VibrationDiagnosticModel, Question> step = (TestStep<VibrationDiagnosticModel, Question>) u9.b_2.c(factories.create(VibrationTestController.class));
        return step;
    }

    public VibrationTestStepProvider(AppComponent module, ta.a_2<DiagnosticServiceFactory> holder) {
        this.module = module;
        this.factoriesProvider = holder;
    }
}
