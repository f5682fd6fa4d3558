package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;

public final class AccelerometerHwProvider implements ta.a_2 {
   public final ComponentHolder module;
   public final ta.a_2<ServiceFactories> provider;

   public AccelerometerHwProvider(ComponentHolder module, ta.a_2<ServiceFactories> provider) {
      this.module = module;
      this.provider = provider;
   }

   /**
    * Every call asks factories for AccelerometerHwImpl. If the factory returns something that is
    * not an AccelerometerHw, the cast throws ClassCastException.
    */
   @Override
   public AccelerometerHw get() {
      ComponentHolder module = this.module;
      ServiceFactories factories = this.provider.get();
      module.getClass();
      gb.l_2.f(factories, "factories");
      return (AccelerometerHw) u9.b_2.c((AccelerometerHw) factories.create(AccelerometerHwImpl.class));
   }
}
