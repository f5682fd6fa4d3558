package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;

/**
 * Holds no instance of its own: every get() calls factory.create for WifiHwImpl again.
 */
public final class WifiHwProvider implements ta.a_2 {
	public final ComponentHolder module;
	public final ta.a_2<ServiceFactories> factories;

	public WifiHwProvider(ComponentHolder module, ta.a_2<ServiceFactories> factories) {
		super();
		this.module = module;
		this.factories = factories;
	}

	@Override
	public Object get() {
		ComponentHolder cm = this.module;
		ServiceFactories factory = this.factories.get();
		cm.getClass();
		gb.l_2.f(factory, "factories");
		WifiHw result = (WifiHw)u9.b_2.c((WifiHw)factory.create(WifiHwImpl.class));
		return result;
	}
}
