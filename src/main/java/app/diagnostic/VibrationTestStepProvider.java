/*
 * Supplies the vibration test step for dependency injection. Each get() reads a
 * DiagnosticServiceFactory from its provider and asks it for a VibrationTestController, which is
 * returned as a TestStep over VibrationDiagnosticModel and Question.
 */
package app.diagnostic;

public final class VibrationTestStepProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DiagnosticServiceFactory> factoriesProvider;
    public final AppComponent module;

    @Override
    public final TestStep<VibrationDiagnosticModel, Question> get() {
        AppComponent diagnosticModule = module;
        DiagnosticServiceFactory factories = factoriesProvider.get();
        // Only a null check on the module.
        diagnosticModule.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factories, "factories");
        // The cast is unchecked, so a service of another TestStep type surfaces later as
        // ClassCastException at a caller, while a null result throws here.
        TestStep<VibrationDiagnosticModel, Question> step = (TestStep<VibrationDiagnosticModel, Question>) dagger.internal.Preconditions.checkNotNullFromProvides(factories.create(VibrationTestController.class));
        return step;
    }

    public VibrationTestStepProvider(AppComponent module, javax.inject.Provider<DiagnosticServiceFactory> holder) {
        this.module = module;
        this.factoriesProvider = holder;
    }
}
