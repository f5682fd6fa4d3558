package app.diagnostic;

/**
 * Supplies the accelerometer test step, and each get() asks the factory for AccelerometerTestModel
 * again.
 */
public final class DiagnosticServiceProvider2 implements ta.a_2 {
	public final AppComponent module;
	public final ta.a_2<DiagnosticServiceFactory> factories;

	public DiagnosticServiceProvider2(AppComponent appModule, ta.a_2<DiagnosticServiceFactory> factories) {
		super();
		this.module = appModule;
		this.factories = factories;
	}

	@Override
	public final Object get() {
		AppComponent cm = this.module;
		DiagnosticServiceFactory factory = (DiagnosticServiceFactory)this.factories.get();
		cm.getClass();

		gb.l_2.f(factory, "factories");
		// The cast assumes the accelerometer step is a TestStep over
		// CommonDiagnosticModel<DiagnosticState>.
		TestStep<CommonDiagnosticModel<DiagnosticState>, Object> result = (TestStep<CommonDiagnosticModel<DiagnosticState>, Object>)u9.b_2.c(factory.create(AccelerometerTestModel.class));
		return result;
	}
}
