/*
 * Use case that takes a GetPlayIntegrityInfoRequest and produces a PlayIntegrityDataModel through
 * BaseUseCase. The PlayIntegrityApi is passed to the base class and also kept here.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityDataModel;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PlayIntegrityInfoUseCase extends BaseUseCase<GetPlayIntegrityInfoRequest, PlayIntegrityDataModel> {
    public final PlayIntegrityApi attestationApi;

    @Override
    public String requestTag() {
        // A fixed string that tags requests made by this use case.
        return "GetPlayIntegrityInfoUseCase";
    }

    public PlayIntegrityInfoUseCase(@NonNull PlayIntegrityApi attestationApi) {
        // super runs before the null check, so the base class receives the argument before it is
        // validated.
        super(attestationApi);
        Intrinsics.checkNotNullParameter(attestationApi, "attestationApi");
        this.attestationApi = attestationApi;
    }
}
