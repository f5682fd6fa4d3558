/*
 * Retrofit interface for the three backbone attestation endpoints: a GET for integrity info, a
 * POST that sends a Play Integrity token for validation, and a POST that sends a mobile-observe
 * log entry. AttestationApiProvider builds it against the backbone base URL and wraps it in
 * AttestationApiImpl.
 */
package app.diagnostic

import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.GetPlayIntegrityInfoResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.SendPlayIntegrityTokenResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BaseAttestationResponse
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Remote calls for Play Integrity info, token validation and mobile observe logging. Each method
 * suspends until its result is delivered.
 */
interface AttestationApiService {

    @GET(value = "/api/v1/testing-app/play-integrity/info")
    suspend fun getPlayIntegrityInfo(): BaseAttestationResponse<GetPlayIntegrityInfoResponse>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. The two paths
     * that start with "/" replace any path the base URL has. The method declares no result, so
     * callers get only completion or an exception.
     */
    @POST(value = "api/v1/bbone/log-mobile-observe")
    suspend fun logMobileObserve(@Body body: LogMobileObserveRequest)

    @POST(value = "/api/v1/testing-app/play-integrity/validate")
    suspend fun validatePlayIntegrityToken(@Body body: SendPlayIntegrityTokenRequest): BaseAttestationResponse<SendPlayIntegrityTokenResponse>
}
