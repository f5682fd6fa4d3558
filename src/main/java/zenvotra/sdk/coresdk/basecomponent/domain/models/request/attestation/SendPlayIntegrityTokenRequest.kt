/*
 * Token payload whose sessionId is marked transient, so it stays out of the sent body.
 */
package zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation

import androidx.annotation.Keep

@Keep
data class SendPlayIntegrityTokenRequest(
    @Transient val sessionId: String,
    val gcp_number: String,
    val token: String
)
