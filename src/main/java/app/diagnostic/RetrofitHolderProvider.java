package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RetrofitHolderProvider implements Provider {
    public final ContextHolder contextHolder;
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitHolderProvider(ContextHolder contextHolder2, Provider<Retrofit> retrofitProvider) {
        this.contextHolder = contextHolder2;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Wraps the Retrofit from retrofitProvider in a RetrofitHolder. getClass only forces a failure
     * if contextHolder is null.
     */
    @Override
    public Object get() {
        ContextHolder contextHolder2 = this.contextHolder;
        Retrofit retrofit = this.retrofitProvider.get();
        contextHolder2.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return Preconditions.checkNotNullFromProvides(new RetrofitHolder(retrofit));
    }
}
