package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.GetPlayIntegrityInfoResponse;
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.SendPlayIntegrityTokenResponse;
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BaseAttestationResponse;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest;

/**
 * Remote calls for Play Integrity info, token validation and mobile observe logging. Each method
 * takes a continuation as its last parameter and delivers its result through it.
 */
public interface PlayIntegrityApi2 {

    @uc.f_2(value = "/api/v1/testing-app/play-integrity/info")
    Object getPlayIntegrityInfo(xa.d_2<? super BaseAttestationResponse<GetPlayIntegrityInfoResponse>> continuation);

    @uc.o(value = "api/v1/bbone/log-mobile-observe")
    Object logMobileObserve(@uc.a_2 ReportBody body, xa.d_2<? super ua.t_2> continuation);

    @uc.o(value = "/api/v1/testing-app/play-integrity/validate")
    Object validatePlayIntegrityToken(@uc.a_2 SendPlayIntegrityTokenRequest body, xa.d_2<? super BaseAttestationResponse<SendPlayIntegrityTokenResponse>> continuation);
}
