/*
 * Declares the suspending calls of the Play Integrity attestation flow: sending an integrity
 * token, fetching integrity info and logging an attestation. Each takes one typed request object,
 * and all three must run in a coroutine.
 */
package app.diagnostic

import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.GetPlayIntegrityInfoResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.SendPlayIntegrityTokenResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BaseAttestationResponse
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest

/**
 * The two Play Integrity calls yield BaseAttestationResponse wrappers, while logAttestation
 * yields Unit instead.
 */
interface PlayIntegrityApi {
    suspend fun sendPlayIntegrityToken(request: SendPlayIntegrityTokenRequest): BaseAttestationResponse<SendPlayIntegrityTokenResponse>
    /**
     * This call returns nothing, so a caller learns of a failure only through a thrown exception.
     */
    suspend fun logAttestation(request: LogMobileObserveRequest)
    suspend fun getPlayIntegrityInfo(request: GetPlayIntegrityInfoRequest): BaseAttestationResponse<GetPlayIntegrityInfoResponse>
}
