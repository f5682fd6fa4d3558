/*
 * Provider that asks ServiceFactories to create the SimAvailabilityChecker service and hands it
 * out typed as SimHw, calling create again on each get().
 */
package app.diagnostic;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;

public final class SimHwProvider implements Provider {
  public final ComponentHolder module;

  public final Provider<ServiceFactories> factoriesProvider;

  public SimHwProvider(ComponentHolder module, Provider<ServiceFactories> factoriesProvider) {
    this.module = module;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public Object get() {
    ServiceFactories factories = factoriesProvider.get();
    Intrinsics.checkNotNullParameter(factories, "factories");
    // A result that is not a SimHw throws ClassCastException, and a null result throws
    // NullPointerException from checkNotNull.
    return Preconditions.checkNotNull((SimHw) factories.create(SimAvailabilityChecker.class));
  }
}
