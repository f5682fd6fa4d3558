/*
 * Use case that turns a String request into PlayServiceCheckData through BaseUseCase. It holds a
 * TokenRepository and a PlayIntegrityApi, and only the PlayIntegrityApi is passed to the base
 * class.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlayIntegrityTokenUseCase extends BaseUseCase<String, PlayServiceCheckData> {
    public final TokenRepository apiManager;
    public final PlayIntegrityApi attestationApi;

    @Override
    public String requestTag() {
        // Derives the tag from the class's simple Kotlin name at each call. String.valueOf would
        // turn a null name into the text "null" rather than throwing.
        return String.valueOf(Reflection.getOrCreateKotlinClass(PlayIntegrityTokenUseCase.class).getSimpleName());
    }

    public PlayIntegrityTokenUseCase(@NonNull TokenRepository apiManager, @NonNull PlayIntegrityApi attestationApi) {
        super(attestationApi);
        // The null-check message uses the name playIntegrityApiManager rather than apiManager.
        Intrinsics.checkNotNullParameter(apiManager, "playIntegrityApiManager");
        Intrinsics.checkNotNullParameter(attestationApi, "attestationApi");
        this.apiManager = apiManager;
        this.attestationApi = attestationApi;
    }
}
