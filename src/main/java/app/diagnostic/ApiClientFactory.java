/*
 * Supplies an OkHttp client builder with two application interceptors, the logging one and the
 * session-header one, each fetched from its own provider on every get().
 */
package app.diagnostic;

import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new client builder. It passes the logger first and authInterceptor second,
 * each through a separate addInterceptor call.
 */
public final class ApiClientFactory implements Provider {
    public final ContextHolder component;
    public final Provider<HttpLoggingInterceptor> loggerProvider;
    public final Provider<SessionHeaderInterceptor> authInterceptorProvider;

    public ApiClientFactory(ContextHolder component, Provider<HttpLoggingInterceptor> loggerProvider, Provider<SessionHeaderInterceptor> authInterceptorProvider) {
        this.component = component;
        this.loggerProvider = loggerProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public Object get() {
        HttpLoggingInterceptor logger = loggerProvider.get();
        SessionHeaderInterceptor authInterceptor = authInterceptorProvider.get();
        // OkHttp runs application interceptors in the order they were added, so the logger sees
        // each request before authInterceptor handles it.
        OkHttpClient.Builder retValue = new OkHttpClient.Builder().addInterceptor(logger).addInterceptor(authInterceptor);
        // checkNotNullFromProvides throws if the value is null; a freshly built builder is never
        // null.
        return Preconditions.checkNotNullFromProvides(retValue);
    }
}
