/*
 * Provider that hands out a CameraImageCheckService created by the DiagnosticServiceFactory taken
 * from factoriesProvider. The module is held only so it can be checked for null.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class CameraImageCheckServiceProvider implements Provider {
    public final AppComponent module;

    public final Provider<DiagnosticServiceFactory> factoriesProvider;

    public CameraImageCheckServiceProvider(AppComponent uIModule, Provider<DiagnosticServiceFactory> factoriesProvider) {
        this.module = uIModule;
        this.factoriesProvider = factoriesProvider;
    }

    /**
     * Each call asks the factory again for a CameraImageCheckService instance. Whether that yields
     * a new object depends on the factory.
     */
    public Object get() {
        AppComponent uIModule = this.module;
        // The factory provider is called before the module check, so any failure it throws
        // surfaces first.
        DiagnosticServiceFactory diagnosticServiceFactory = this.factoriesProvider.get();
        // getClass() dereferences the module, so a null module fails before the factory is used.
        uIModule.getClass();
        Intrinsics.checkNotNullParameter(diagnosticServiceFactory, "factories");
        // checkNotNullFromProvides rejects a null from create, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(diagnosticServiceFactory.create(CameraImageCheckService.class));
    }
}
