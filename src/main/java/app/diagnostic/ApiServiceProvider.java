package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements ta.a_2 {
    public final ContextHolder contextHolder;
    public final ta.a_2<Retrofit> retrofitProvider;

    public ApiServiceProvider(ContextHolder contextHolder2, ta.a_2<Retrofit> retrofitProvider) {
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
        return (RetrofitHolder) u9.b_2.c(new RetrofitHolder(retrofit));
    }
}
