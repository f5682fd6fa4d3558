/*
 * Builds the Play Integrity token use case for injection. Each get fetches a PlayIntegrityApi and
 * a TokenRepository, null-checks the module and both dependencies, and builds a new use case from
 * them. A null dependency is reported as api or playIntegrityApiManager.
 */
package app.diagnostic;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class PlayIntegrityTokenUseCaseProvider implements Provider {
    /**
     * Read only for the null check in get.
     */
    public final DiagnosticDependencies module;

    public final Provider<PlayIntegrityApi> apiProvider;

    public final Provider<TokenRepository> managerProvider;

    public PlayIntegrityTokenUseCaseProvider(DiagnosticDependencies diagnosticDependencies, Provider<PlayIntegrityApi> apiProvider, Provider<TokenRepository> managerProvider) {
        this.module = diagnosticDependencies;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Each call builds a new PlayIntegrityTokenUseCase from freshly fetched dependencies. Nothing
     * is cached, so callers that need one shared instance must hold it themselves.
     */
    public Object get() {
        DiagnosticDependencies diagnosticDependencies = this.module;
        // Both dependencies are fetched before any check, so a failing provider throws before the
        // module is inspected.
        PlayIntegrityApi playIntegrityApi = this.apiProvider.get();
        TokenRepository tokenRepository = this.managerProvider.get();
        // getClass() dereferences the module, so a null module throws NullPointerException before
        // any object is built.
        diagnosticDependencies.getClass();
        Intrinsics.checkNotNullParameter(playIntegrityApi, "api");
        Intrinsics.checkNotNullParameter(tokenRepository, "playIntegrityApiManager");
        // The use case takes the repository first and the api second, the reverse of the order
        // they are fetched in.
        return Preconditions.checkNotNullFromProvides(new PlayIntegrityTokenUseCase(tokenRepository, playIntegrityApi));
    }
}
