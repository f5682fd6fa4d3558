/*
 * Provider that asks a DiagnosticServiceFactory for AccelerometerTestModel and returns the result
 * as the accelerometer TestStep. Each get() takes the factory from its own Provider and calls
 * create again, and nothing is cached here.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

/**
 * Supplies the accelerometer test step, and each get() asks the factory for AccelerometerTestModel
 * again.
 */
public final class AccelerometerTestStepProvider implements Provider {
	public final AppComponent module;
	public final Provider<DiagnosticServiceFactory> factories;

	public AccelerometerTestStepProvider(AppComponent appModule, Provider<DiagnosticServiceFactory> factories) {
		super();
		this.module = appModule;
		this.factories = factories;
	}

	@Override
	public final Object get() {
		AppComponent cm = this.module;
		DiagnosticServiceFactory factory = this.factories.get();
		// getClass() only dereferences the module, so a null AppComponent throws
		// NullPointerException here, after the factory has already been fetched.
		cm.getClass();

		Intrinsics.checkNotNullParameter(factory, "factories");
		// The cast assumes the accelerometer step is a TestStep over
		// CommonDiagnosticModel<DiagnosticState>.
		TestStep<CommonDiagnosticModel<DiagnosticState>, Object> result = (TestStep<CommonDiagnosticModel<DiagnosticState>, Object>)Preconditions.checkNotNullFromProvides(factory.create(AccelerometerTestModel.class));
		// checkNotNullFromProvides throws NullPointerException when create returns null, so get()
		// never hands back null.
		return result;
	}
}
