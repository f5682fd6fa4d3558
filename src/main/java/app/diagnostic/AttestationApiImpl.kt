/*
 * Adapts the PlayIntegrityApi interface to AttestationApiService for attestation requests: token
 * validation, mobile-observe logging and integrity info retrieval. The class holds no state, so
 * calls may run in any order.
 */
package app.diagnostic

import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.GetPlayIntegrityInfoResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.SendPlayIntegrityTokenResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BaseAttestationResponse
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest

/**
 * Passes each PlayIntegrityApi call straight to AttestationApiService. Responses and exceptions reach the
 * caller unchanged.
 */
class AttestationApiImpl(
    private val api: AttestationApiService
) : PlayIntegrityApi {

    override suspend fun sendPlayIntegrityToken(
        request: SendPlayIntegrityTokenRequest
    ): BaseAttestationResponse<SendPlayIntegrityTokenResponse> {
        return api.validatePlayIntegrityToken(request)
    }

    /**
     * Any value the service returns is dropped; only thrown exceptions reach the caller.
     */
    override suspend fun logAttestation(request: LogMobileObserveRequest) {
        api.logMobileObserve(request)
    }

    /**
     * The request argument goes unused here, since the service method takes no parameters.
     */
    override suspend fun getPlayIntegrityInfo(
        request: GetPlayIntegrityInfoRequest
    ): BaseAttestationResponse<GetPlayIntegrityInfoResponse> {
        return api.getPlayIntegrityInfo()
    }
}
