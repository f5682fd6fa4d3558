package app.diagnostic;

/**
 * Each get() builds a new client builder. It passes the logger first and authInterceptor second,
 * each through a separate a call.
 */
public final class ApiClientFactory implements ta.a_2 {
    public final ContextHolder component;
    public final ta.a_2<pc.a_2> loggerProvider;
    public final ta.a_2<AuthInterceptor> authInterceptorProvider;

    public ApiClientFactory(ContextHolder component, ta.a_2<pc.a_2> loggerProvider, ta.a_2<AuthInterceptor> authInterceptorProvider) {
        this.component = component;
        this.loggerProvider = loggerProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public Object get() {
        pc.a_2 logger = loggerProvider.get();
        AuthInterceptor authInterceptor = authInterceptorProvider.get();
        fc.c0_2.b_2 retValue = new fc.c0_2.b_2().a(logger).a(authInterceptor);
        return (fc.c0_2.b_2) u9.b_2.c(retValue);
    }
}
