package app.diagnostic;

/**
 * Builds the providers in dependency order. Each field is assigned before a later constructor
 * reads it, so moving an assignment below its users would pass null in.
 */
public final class ServiceComponent {
    public final ServiceComponent self = this;
    public ta.a_2<pc.a_2> loggerProvider;
    public ta.a_2<AuthInterceptor> authInterceptorProvider;
    public ta.a_2<fc.c0_2.b_2> clientBuilderProvider;
    public ta.a_2<c9.e_2> repositoryProvider;
    public ta.a_2<sc.v_2> remoteDataSourceProvider;
    public ta.a_2<RetrofitHolder> apiServiceProvider;
    public ta.a_2<PlayIntegrityApi> playIntegrityApiProvider;
    public ta.a_2<PlayIntegrityInfoUseCase> getInfoUseCaseProvider;
    public ta.a_2<SendPlayIntegrityTokenUseCase> submitTokenUseCaseProvider;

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
        this.loggerProvider = u9.a_2.a(new LoggingInterceptorProvider(component));

        this.authInterceptorProvider = u9.a_2.a(new ModuleProvider(component));

        this.clientBuilderProvider = u9.a_2.a(
                new ApiClientFactory(component, this.loggerProvider, this.authInterceptorProvider)
        );

        this.repositoryProvider = u9.a_2.a(new GsonProvider(component));

        this.remoteDataSourceProvider = u9.a_2.a(
                new RetrofitProvider(
                        component,
                        this.clientBuilderProvider,
                        this.repositoryProvider
                )
        );

        this.apiServiceProvider = u9.a_2.a(
                new ApiServiceProvider(
                        component,
                        this.remoteDataSourceProvider
                )
        );

        this.playIntegrityApiProvider = u9.a_2.a(
                new IntegrityApiProvider(
                        component,
                        this.apiServiceProvider
                )
        );

        // The info use case and the submit-token use case both take gcpVerifyModule and the same
        // playIntegrityApiProvider.
        this.getInfoUseCaseProvider = u9.a_2.a(
                new PlayIntegrityApiProvider(
                        gcpVerifyModule,
                        this.playIntegrityApiProvider
                )
        );

        this.submitTokenUseCaseProvider = u9.a_2.a(
                new ApiFactoryProvider(
                        gcpVerifyModule,
                        this.playIntegrityApiProvider
                )
        );
    }
}
