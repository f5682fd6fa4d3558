/*
 * Builds a Retrofit client whose base URL comes from the SDK configuration for the holder's
 * context, with a Gson converter and an OkHttp client built from the injected builder. Each get
 * call creates a new Retrofit and OkHttpClient, so any caching depends on how callers wrap this
 * provider.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final ContextHolder module;
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitProvider(ContextHolder contextHolder, Provider<OkHttpClient.Builder> provider, Provider<Gson> provider2) {
        this.module = contextHolder;
        this.okHttpBuilderProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public final Object get() {
        ContextHolder contextHolder = this.module;
        OkHttpClient.Builder okHttpBuilder = this.okHttpBuilderProvider.get();
        Gson gson = this.gsonProvider.get();
        // getClass acts only as a null check on the holder before its context is read.
        contextHolder.getClass();
        Intrinsics.checkNotNullParameter(okHttpBuilder, "okHttpBuilder");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The base URL is read when get runs, so the configuration environment in effect at that
        // moment decides which server the client talks to.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(CoreSDKConfig.Companion.getInstance(contextHolder.context).env.getBaseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpBuilder.build()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .b\u2026d())\n            .build()");
        return Preconditions.checkNotNullFromProvides(retrofit);
    }
}
