/*
 * Creates the Wi-Fi test's TestStep on each get(). A DiagnosticServiceFactory read from its
 * Provider builds it for WifiTestController, and the result is typed for CommonDiagnosticModel of
 * UiEvent. Apart from the key and those type arguments, it does what TorchTestStepProvider does.
 */
package app.diagnostic;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class WifiTestStepProvider implements Provider {

    public final AppComponent module;

    public final Provider<DiagnosticServiceFactory> factories;

    public WifiTestStepProvider(
            AppComponent module,
            Provider<DiagnosticServiceFactory> factories
    ) {
        super();
        this.module = module;
        this.factories = factories;
    }

    /**
     * Each call asks the factory for a WifiTestController. getClass() throws
     * NullPointerException when module is null, after the factory provider has been read.
     */
    @Override
    public Object get() {
        AppComponent component = this.module;
        DiagnosticServiceFactory serviceFactory = this.factories.get();
        component.getClass();
        // A null factory throws here, before create is called.
        Intrinsics.checkNotNullParameter(serviceFactory, "factories");
        return (TestStep<CommonDiagnosticModel<UiEvent>, Object>) Preconditions.checkNotNullFromProvides(serviceFactory.create(WifiTestController.class));
    }
}
