package app.diagnostic;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

public final class RetrofitProvider implements ta.a_2 {
    public final ContextHolder module;
    public final ta.a_2<fc.c0_2.b_2> okHttpBuilderProvider;
    public final ta.a_2<c9.e_2> gsonProvider;

    public RetrofitProvider(ContextHolder contextHolder, ta.a_2<fc.c0_2.b_2> provider, ta.a_2<c9.e_2> provider2) {
        this.module = contextHolder;
        this.okHttpBuilderProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public final Object get() {
        ContextHolder contextHolder = this.module;
        fc.c0_2.b_2 okHttpBuilder = this.okHttpBuilderProvider.get();
        c9.e_2 gson = this.gsonProvider.get();
        contextHolder.getClass();
        gb.l_2.f(okHttpBuilder, "okHttpBuilder");
        gb.l_2.f(gson, "gson");
        // The base URL comes from the CoreSDKConfig environment for the holder's context and is
        // read each time get runs. The JSON converter uses the supplied gson instance.
        sc.v_2 retrofit = new sc.v_2.b_2().c(CoreSDKConfig.Companion.getInstance(contextHolder.context).env.getBaseUrl()).a(tc.a_2.f(gson)).f(okHttpBuilder.b()).d();
        gb.l_2.e(retrofit, "Builder()\n            .b\u2026d())\n            .build()");
        return (sc.v_2) u9.b_2.c(retrofit);
    }
}
