/*
 * Provider that produces a PlayIntegrityApi on each get(). It copies the RetrofitHolder's Retrofit
 * setup, points the copy at the backbone base URL from CoreSDKConfig, creates
 * AttestationApiService from it and wraps that in AttestationApiImpl. The ContextHolder supplies
 * only the context used to look up the config.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provider that builds the integrity repository on each get() call.
 */
public final class AttestationApiProvider implements Provider {
    public final ContextHolder module;
    public final Provider<RetrofitHolder> retrofitProvider;

    public AttestationApiProvider(ContextHolder apiModule, Provider<RetrofitHolder> retrofitProvider) {
        this.module = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ContextHolder apiModule = this.module;
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in
        // "/", so getBaseBboneUrl must return such a URL. Each instance keeps the base URL read
        // when it was built.
        RetrofitHolder retrofitHolder = this.retrofitProvider.get();
        // The base URL is read from the current SDK config on every call, so config changes apply
        // to later instances.
        String baseBboneUrl = CoreSDKConfig.Companion.getInstance(apiModule.context).env.getBaseBboneUrl();
        // Rebuild the shared Retrofit instance against the backbone base URL
        AttestationApiService api = retrofitHolder.retrofit.newBuilder().baseUrl(baseBboneUrl).build()
                .create(AttestationApiService.class);
        return (PlayIntegrityApi) Preconditions.checkNotNullFromProvides(new AttestationApiImpl(api));
    }
}
