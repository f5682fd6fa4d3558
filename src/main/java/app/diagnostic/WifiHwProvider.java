/*
 * Dagger provider that builds a WifiHw on each get: it fetches ServiceFactories from its provider
 * and asks it to create a WifiHwImpl. A null result from create is rejected by
 * checkNotNullFromProvides.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;

public final class WifiHwProvider implements javax.inject.Provider {
	public final ComponentHolder module;
	public final javax.inject.Provider<ServiceFactories> factories;

	public WifiHwProvider(ComponentHolder module, javax.inject.Provider<ServiceFactories> factories) {
		super();
		this.module = module;
		this.factories = factories;
	}

	@Override
	public Object get() {
		ComponentHolder cm = this.module;
		ServiceFactories factory = this.factories.get();
		// Throws NullPointerException here if module is null.
		cm.getClass();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factories");
		WifiHw result = dagger.internal.Preconditions.checkNotNullFromProvides((WifiHw)factory.create(WifiHwImpl.class));
		return result;
	}
}
