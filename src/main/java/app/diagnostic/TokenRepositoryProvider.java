/*
 * Builds a TokenRepository backed by PlayIntegrityService. get() reads the context holder from its
 * provider, creates an IntegrityManager for the application context, and hands the service both
 * the holder's context and that manager, so each call yields a new service and a new manager.
 */
package app.diagnostic;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import dagger.internal.Preconditions;

/**
 * Provider that builds the token repository from the application context on each get() call.
 */
public final class TokenRepositoryProvider implements Provider {
    /**
     * Null-checked in get(); calling getClass on it throws NullPointerException if it is null.
     */
    public final DiagnosticDependencies dependencies;
    public final Provider<AppContextHolder> factoriesProvider;

    public TokenRepositoryProvider(DiagnosticDependencies diagnosticDependencies, Provider<AppContextHolder> factoriesProvider) {
        this.dependencies = diagnosticDependencies;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        // Any throwable raised while building is rethrown as it is, without being wrapped.
        try {
            DiagnosticDependencies diagnosticDependencies = this.dependencies;
            AppContextHolder appContextHolder = this.factoriesProvider.get();
            diagnosticDependencies.getClass();
            // The holder must be non-null; the exception names it 'factories', not by the field
            // name.
            Intrinsics.checkNotNullParameter(appContextHolder, "factories");
            if (!Intrinsics.areEqual(TokenRepository.class, TokenRepository.class)) {
                throw new Throwable("Unexpected Diagnostic Class");
            }
            // The context comes from the holder, but the manager is created from its application
            // context.
            Context context = appContextHolder.context;
            IntegrityManager manager = IntegrityManagerFactory.create(context.getApplicationContext());
            // The cast requires PlayIntegrityService to implement TokenRepository.
            return (TokenRepository) Preconditions.checkNotNullFromProvides(new PlayIntegrityService(context, manager));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // is thrown unchanged.
        throw (T) throwable;
    }
}
