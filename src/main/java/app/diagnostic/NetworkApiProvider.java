/*
 * Dagger-style provider that builds a new network API on each get() call: it takes the shared
 * Retrofit holder, copies its Retrofit with the base URL from the SDK configuration for the
 * holder's context, creates a BmCheckService from the copy and wraps it in NetworkApiImpl,
 * returned as a PermissionChecker.
 */
package app.diagnostic;

import java.util.Objects;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkApiProvider implements Provider {
    public final ContextLifecycleHolder holder;
    public final Provider<RetrofitHolder> retrofitProvider;

    public NetworkApiProvider(ContextLifecycleHolder holder, Provider<RetrofitHolder> retrofitProvider) {
        this.holder = holder;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        final ContextLifecycleHolder holder = this.holder;
        final RetrofitHolder retrofitHolder = this.retrofitProvider.get();
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(retrofitHolder, "retrofit");
        String baseUrl = CoreSDKConfig.Companion.getInstance(holder.context).env.getBaseUrl();
        Objects.requireNonNull(retrofitHolder);
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // newBuilder leaves the shared Retrofit unchanged; the copy differs only in its base URL.
        Object service = retrofitHolder.retrofit.newBuilder().baseUrl(baseUrl).build().create(BmCheckService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit\n            .ne…workRetrofit::class.java)");
        // checkNotNullFromProvides throws if the result is null, as Dagger requires of a provided
        // value.
        return (PermissionChecker) Preconditions.checkNotNullFromProvides(new NetworkApiImpl((BmCheckService) service));
    }
}
