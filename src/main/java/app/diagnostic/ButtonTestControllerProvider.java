/*
 * Provider that builds the button test step on every get call by obtaining a
 * DiagnosticServiceFactory and asking it to create one for ButtonTestController.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class ButtonTestControllerProvider implements Provider {

    public final AppComponent module;

    public final Provider<DiagnosticServiceFactory> factories;

    public ButtonTestControllerProvider(
            AppComponent module,
            Provider<DiagnosticServiceFactory> factories
    ) {
        super();
        this.module = module;
        this.factories = factories;
    }

    @Override
    public Object get() {
        AppComponent component = this.module;
        DiagnosticServiceFactory serviceFactory = this.factories.get();
        // Calling getClass on a null module throws NullPointerException, so this acts as a null
        // check; the created step must also be non-null or Preconditions throws.
        component.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "factories");
        return (TestStep<ButtonDiagnosticModel, Object>) Preconditions.checkNotNullFromProvides(serviceFactory.create(ButtonTestController.class));
    }
}
