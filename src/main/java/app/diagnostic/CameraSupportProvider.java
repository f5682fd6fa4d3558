/*
 * Provider that asks ServiceFactories to create a TorchController and returns the result as a
 * CameraSupport.
 */
package app.diagnostic;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSupportProvider implements Provider {
  public final ComponentHolder module;

  public final Provider<ServiceFactories> factoriesProvider;

  public CameraSupportProvider(ComponentHolder module,
      Provider<ServiceFactories> factoriesProvider) {
    this.module = module;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public Object get() {
    ServiceFactories factories = factoriesProvider.get();
    Intrinsics.checkNotNullParameter(factories, "factories");
    // The cast throws ClassCastException if the created object is not a CameraSupport. A null
    // result is rejected by checkNotNull.
    return Preconditions.checkNotNull((CameraSupport) factories.create(TorchController.class));
  }
}
