package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class AccelerometerHwProvider implements Provider {
   public final ComponentHolder module;
   public final Provider<ServiceFactories> provider;

   public AccelerometerHwProvider(ComponentHolder module, Provider<ServiceFactories> provider) {
      this.module = module;
      this.provider = provider;
   }

   /**
    * Every call asks factories for AccelerometerHelper. If the factory returns something that is
    * not an AccelerometerHw, the cast throws ClassCastException.
    */
   @Override
   public AccelerometerHw get() {
      ComponentHolder module = this.module;
      ServiceFactories factories = this.provider.get();
      module.getClass();
      Intrinsics.checkNotNullParameter(factories, "factories");
      return Preconditions.checkNotNullFromProvides((AccelerometerHw) factories.create(AccelerometerHelper.class));
   }
}
