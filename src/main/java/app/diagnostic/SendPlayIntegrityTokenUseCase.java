/*
 * Plugs a PlayIntegrityApi into the generic BaseUseCase, with SendPlayIntegrityTokenRequest as
 * input and PlayIntegrityInfoModel as output; this class adds only a fixed request tag.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityInfoModel;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest;
import kotlin.jvm.internal.Intrinsics;

public final class SendPlayIntegrityTokenUseCase extends BaseUseCase<SendPlayIntegrityTokenRequest, PlayIntegrityInfoModel> {
	public final PlayIntegrityApi attestationApi;

	public SendPlayIntegrityTokenUseCase(PlayIntegrityApi playIntegrityApi) {
		super(playIntegrityApi);
		// This null check runs after super has already received the API.
		Intrinsics.checkNotNullParameter(playIntegrityApi, "attestationApi");
		this.attestationApi = playIntegrityApi;
	}

	@Override
	public String requestTag() {
		return "SendPlayIntegrityTokenUseCase";
	}
}
