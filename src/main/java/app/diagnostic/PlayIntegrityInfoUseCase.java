package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityDataModel;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest;

/**
 * Use case for the Play Integrity info request. Its tag is a fixed literal, so renaming the class
 * leaves the tag unchanged.
 */
public final class PlayIntegrityInfoUseCase extends BaseUseCase<GetPlayIntegrityInfoRequest, PlayIntegrityDataModel> {
    public final PlayIntegrityApi attestationApi;

    @Override
    public String requestTag() {
        return "GetPlayIntegrityInfoUseCase";
    }

    public PlayIntegrityInfoUseCase(@NonNull PlayIntegrityApi attestationApi) {
        super(attestationApi);
        gb.l_2.f(attestationApi, "attestationApi");
        this.attestationApi = attestationApi;
    }
}
