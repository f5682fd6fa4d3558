package app.diagnostic;

import androidx.annotation.NonNull;

public final class PlayIntegrityTokenUseCase extends BaseUseCase<String, PlayServiceCheckData> {
    public final TokenRepository apiManager;
    public final PlayIntegrityApi attestationApi;

    /**
     * The tag is computed from this class object, not written out; String.valueOf turns a null
     * result into "null".
     */
    @Override
    public String requestTag() {
        return String.valueOf(gb.y_2.b(PlayIntegrityTokenUseCase.class).b());
    }

    public PlayIntegrityTokenUseCase(@NonNull TokenRepository apiManager, @NonNull PlayIntegrityApi attestationApi) {
        super(attestationApi);
        gb.l_2.f(apiManager, "playIntegrityApiManager");
        gb.l_2.f(attestationApi, "attestationApi");
        this.apiManager = apiManager;
        this.attestationApi = attestationApi;
    }
}
