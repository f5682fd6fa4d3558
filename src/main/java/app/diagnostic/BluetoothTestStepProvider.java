package app.diagnostic;

/**
 * Looks up BluetoothDiagnosticService in the factories on every get().
 */
public final class BluetoothTestStepProvider implements ta.a_2 {
    public final ta.a_2<DiagnosticServiceFactory> factoriesProvider;
    public final AppComponent module;

    @Override
    public final TestStep<ScanResult, TestVerdict> get() {
        AppComponent diagnosticModule = module;
        DiagnosticServiceFactory factories = factoriesProvider.get();
        diagnosticModule.getClass();
        gb.l_2.f(factories, "factories");
        // Unchecked cast: the service must be a TestStep<ScanResult, TestVerdict>, or callers fail
        // later with ClassCastException.
        TestStep<ScanResult, TestVerdict> step = (TestStep<ScanResult, TestVerdict>) u9.b_2.c(factories.create(BluetoothDiagnosticService.class));
        return step;
    }

    public BluetoothTestStepProvider(AppComponent module, ta.a_2<DiagnosticServiceFactory> holder) {
        this.module = module;
        this.factoriesProvider = holder;
    }
}
