/*
 * Wires the network graph behind PlayIntegrityApi. The logging and session-header interceptors
 * feed the OkHttp client builder, which with Gson feeds Retrofit, then a Retrofit holder, the API,
 * and finally the info and submit use cases. Each provider is wrapped in DoubleCheck.provider, so
 * each value is created once on its first request and then shared.
 */
package app.diagnostic;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class ServiceComponent {
    public final ServiceComponent self = this;
    public Provider<HttpLoggingInterceptor> loggerProvider;
    public Provider<SessionHeaderInterceptor> authInterceptorProvider;
    public Provider<OkHttpClient.Builder> clientBuilderProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<RetrofitHolder> retrofitHolderProvider;
    public Provider<PlayIntegrityApi> playIntegrityApiProvider;
    public Provider<PlayIntegrityInfoUseCase> getInfoUseCaseProvider;
    public Provider<SendPlayIntegrityTokenUseCase> submitTokenUseCaseProvider;

    public ServiceComponent(
            ContextHolder contextHolder,
            GcpVerifyModule gcpVerifyModule
    ) {
        initialize(contextHolder, gcpVerifyModule);
    }

    /**
     * Fields are assigned in dependency order; moving a line above the providers it reads would
     * hand a null field to the factory it builds.
     */
    public final void initialize(
            final ContextHolder contextHolder,
            GcpVerifyModule gcpVerifyModule
    ) {
        this.loggerProvider = DoubleCheck.provider(new LoggingInterceptorProvider(contextHolder));

        this.authInterceptorProvider = DoubleCheck.provider(new SessionHeaderInterceptorProvider(contextHolder));

        // Although ApiClientFactory builds a new builder on every get, the DoubleCheck wrapper
        // means this component builds it only once.
        this.clientBuilderProvider = DoubleCheck.provider(
                new ApiClientFactory(contextHolder, this.loggerProvider, this.authInterceptorProvider)
        );

        this.gsonProvider = DoubleCheck.provider(new GsonProvider(contextHolder));

        this.retrofitProvider = DoubleCheck.provider(
                new RetrofitProvider(
                        contextHolder,
                        this.clientBuilderProvider,
                        this.gsonProvider
                )
        );

        this.retrofitHolderProvider = DoubleCheck.provider(
                new RetrofitHolderProvider(
                        contextHolder,
                        this.retrofitProvider
                )
        );

        this.playIntegrityApiProvider = DoubleCheck.provider(
                new AttestationApiProvider(
                        contextHolder,
                        this.retrofitHolderProvider
                )
        );

        // Both use cases draw on the same memoized playIntegrityApiProvider, so they share one
        // PlayIntegrityApi instance.
        this.getInfoUseCaseProvider = DoubleCheck.provider(
                new PlayIntegrityInfoUseCaseProvider(
                        gcpVerifyModule,
                        this.playIntegrityApiProvider
                )
        );

        this.submitTokenUseCaseProvider = DoubleCheck.provider(
                new SendPlayIntegrityTokenUseCaseProvider(
                        gcpVerifyModule,
                        this.playIntegrityApiProvider
                )
        );
    }
}
