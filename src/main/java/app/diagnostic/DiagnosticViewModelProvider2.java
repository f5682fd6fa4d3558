package app.diagnostic;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider that builds the token repository from the application context on each get() call.
 */
public final class DiagnosticViewModelProvider2 implements ta.a_2 {
    public final DiagnosticDependencies dependencies;
    public final ta.a_2<AppContextHolder> factoriesProvider;

    public DiagnosticViewModelProvider2(DiagnosticDependencies diagnosticDependencies, ta.a_2<AppContextHolder> factoriesProvider) {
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
            Intrinsics.checkNotNullParameter(appContextHolder, "factories");
            if (!Intrinsics.areEqual(TokenRepository.class, TokenRepository.class)) {
                throw new Throwable("Unexpected Diagnostic Class");
            }
            // The context comes from the holder, but the manager is created from its application
            // context.
            Context context = appContextHolder.context;
            q6.a_2 manager = q6.b_2.a(context.getApplicationContext());
            return (TokenRepository) u9.b_2.c(new TokenRepositoryImpl(context, manager));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
