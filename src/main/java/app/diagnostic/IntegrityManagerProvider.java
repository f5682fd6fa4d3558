package app.diagnostic;

import inject.ProvidedChecks;
import providers.ValueSource;
import runtime.Checks;

public final class IntegrityManagerProvider implements ValueSource {
    public final DiagnosticDependencies module;

    public final ValueSource<PlayIntegrityApi> apiProvider;

    public final ValueSource<TokenRepository> managerProvider;

    public IntegrityManagerProvider(DiagnosticDependencies diagnosticDependencies, ValueSource<PlayIntegrityApi> apiProvider, ValueSource<TokenRepository> managerProvider) {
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
        PlayIntegrityApi playIntegrityApi = this.apiProvider.get();
        TokenRepository tokenRepository = this.managerProvider.get();
        // getClass() dereferences the module, so a null module throws NullPointerException before
        // any object is built.
        diagnosticDependencies.getClass();
        Checks.requireParameter(playIntegrityApi, "api");
        Checks.requireParameter(tokenRepository, "playIntegrityApiManager");
        // The use case takes the repository first and the api second, the reverse of the order
        // they are fetched in.
        return ProvidedChecks.requireProvided(new PlayIntegrityTokenUseCase(tokenRepository, playIntegrityApi));
    }
}
