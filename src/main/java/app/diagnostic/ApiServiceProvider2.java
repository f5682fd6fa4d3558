package app.diagnostic;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

/**
 * Provider that builds the integrity repository on each get() call.
 */
public final class ApiServiceProvider2 implements ta.a_2 {
    public final ApiModule module;
    public final ta.a_2<RetrofitHolder> retrofitProvider;

    public ApiServiceProvider2(ApiModule apiModule, ta.a_2<RetrofitHolder> retrofitProvider) {
        this.module = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        RetrofitHolder retrofitHolder = this.retrofitProvider.get();
        // The base URL is read from the current SDK config on every call, so config changes apply
        // to later instances.
        String baseBboneUrl = CoreSDKConfig.Companion.getConfig(apiModule.context).env.getBaseBboneUrl();
        // Rebuild the shared Retrofit instance against the backbone base URL
        PlayIntegrityApi api = retrofitHolder.retrofit.newBuilder().baseUrl(baseBboneUrl).build()
                .create(PlayIntegrityApi.class);
        return (IntegrityRepository) u9.b_2.c(new PlayIntegrityApiAdapter(api));
    }
}
