package app.diagnostic;

import java.util.Objects;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

import providers.ValueProvider;
import provision.ProvisionChecks;
import runtime.NullChecks;

public final class NetworkApiProvider implements ValueProvider {
    public final ContextLifecycleHolder holder;
    public final ValueProvider<RetrofitHolder> retrofitProvider;

    public NetworkApiProvider(ContextLifecycleHolder holder, ValueProvider<RetrofitHolder> retrofitProvider) {
        this.holder = holder;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        final ContextLifecycleHolder holder = this.holder;
        final RetrofitHolder retrofitHolder = this.retrofitProvider.get();
        Objects.requireNonNull(holder);
        NullChecks.checkParameter(retrofitHolder, "retrofit");
        // The base URL is read from the SDK config of the holder's context on each get(), so the
        // current environment decides which server is used.
        String baseUrl = CoreSDKConfig.Companion.fromContext(holder.context).env.getBaseUrl();
        Objects.requireNonNull(retrofitHolder);
        NullChecks.checkParameter(baseUrl, "baseUrl");
        // newBuilder() yields a separate Retrofit with this base URL, leaving the shared
        // instance's settings unchanged.
        Object service = retrofitHolder.retrofit.newBuilder().baseUrl(baseUrl).build().create(BmCheckService.class);
        NullChecks.checkExpression(service, "retrofit\n            .ne…workRetrofit::class.java)");
        // Every call wraps a freshly created service in a new NetworkApiImpl.
        return (PermissionChecker) ProvisionChecks.requireProvided(new NetworkApiImpl((BmCheckService) service));
    }
}
