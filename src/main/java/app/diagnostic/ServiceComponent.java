package app.diagnostic;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Builds the providers in dependency order. Each field is assigned before a later constructor
 * reads it, so moving an assignment below its users would pass null in.
 */
public final class ServiceComponent {
    public final ServiceComponent self = this;
    public Provider<HttpLoggingInterceptor> loggerProvider;
    public Provider<SessionHeaderInterceptor> authInterceptorProvider;
    public Provider<OkHttpClient.Builder> clientBuilderProvider;
    public Provider<Gson> repositoryProvider;
    public Provider<Retrofit> remoteDataSourceProvider;
    public Provider<RetrofitHolder> apiServiceProvider;
    public Provider<PlayIntegrityApi> playIntegrityApiProvider;
    public Provider<PlayIntegrityInfoUseCase> getInfoUseCaseProvider;
    public Provider<SendPlayIntegrityTokenUseCase> submitTokenUseCaseProvider;

    public ServiceComponent(
            ContextHolder component,
            GcpVerifyModule gcpVerifyModule
    ) {
        initialize(component, gcpVerifyModule);
    }

    public final void initialize(
            final ContextHolder component,
            GcpVerifyModule gcpVerifyModule
    ) {
        this.loggerProvider = DoubleCheck.provider(new LoggingInterceptorProvider(component));

        this.authInterceptorProvider = DoubleCheck.provider(new SessionHeaderInterceptorProvider(component));

        this.clientBuilderProvider = DoubleCheck.provider(
                new ApiClientFactory(component, this.loggerProvider, this.authInterceptorProvider)
        );

        this.repositoryProvider = DoubleCheck.provider(new GsonProvider(component));

        this.remoteDataSourceProvider = DoubleCheck.provider(
                new RetrofitProvider(
                        component,
                        this.clientBuilderProvider,
                        this.repositoryProvider
                )
        );

        this.apiServiceProvider = DoubleCheck.provider(
                new RetrofitHolderProvider(
                        component,
                        this.remoteDataSourceProvider
                )
        );

        this.playIntegrityApiProvider = DoubleCheck.provider(
                new AttestationApiProvider(
                        component,
                        this.apiServiceProvider
                )
        );

        // The info use case and the submit-token use case both take gcpVerifyModule and the same
        // playIntegrityApiProvider.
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
