package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.GetPlayIntegrityInfoResponse;
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.SendPlayIntegrityTokenResponse;
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BaseAttestationResponse;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest;

/**
 * The two Play Integrity calls yield BaseAttestationResponse wrappers, while the second parameter
 * of logAttestation is typed by ua.t_2 instead.
 */
public interface PlayIntegrityApi {
	public  Object sendPlayIntegrityToken(SendPlayIntegrityTokenRequest p0, xa.d_2<? super BaseAttestationResponse<SendPlayIntegrityTokenResponse>> p1);
	public  Object logAttestation(LogMobileObserveRequest p0, xa.d_2<? super ua.t_2> p1);
	public  Object getPlayIntegrityInfo(GetPlayIntegrityInfoRequest p0, xa.d_2<? super BaseAttestationResponse<GetPlayIntegrityInfoResponse>> p1);
}
