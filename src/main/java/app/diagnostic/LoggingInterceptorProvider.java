/*
 * Dependency-injection provider that builds a new OkHttp logging interceptor on every get(), set
 * to BODY level so request and response lines, headers and bodies are logged.
 */
package app.diagnostic;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

public final class LoggingInterceptorProvider implements Provider {
    public final ContextHolder module;

    public LoggingInterceptorProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Calling getClass() throws NullPointerException if the module is null; the module is not
        // otherwise used.
        this.module.getClass();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        Intrinsics.checkNotNullExpressionValue(logging, "HttpLoggingInterceptor()\u2026ngInterceptor.Level.BODY)");
        return Preconditions.checkNotNullFromProvides(logging);
    }
}
