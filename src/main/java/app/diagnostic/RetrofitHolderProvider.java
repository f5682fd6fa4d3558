/*
 * Wraps the injected Retrofit in a RetrofitHolder. Each get builds a new holder, and two holders
 * share a Retrofit only when retrofitProvider returns the same one.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RetrofitHolderProvider implements Provider {
    public final ContextHolder contextHolder;
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitHolderProvider(ContextHolder contextHolder, Provider<Retrofit> retrofitProvider) {
        this.contextHolder = contextHolder;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Wraps the Retrofit from retrofitProvider in a RetrofitHolder. getClass only forces a failure
     * if contextHolder is null.
     */
    @Override
    public Object get() {
        ContextHolder contextHolder = this.contextHolder;
        Retrofit retrofit = this.retrofitProvider.get();
        contextHolder.getClass();
        // A null Retrofit is reported under the name retrofit before any holder exists.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return Preconditions.checkNotNullFromProvides(new RetrofitHolder(retrofit));
    }
}
