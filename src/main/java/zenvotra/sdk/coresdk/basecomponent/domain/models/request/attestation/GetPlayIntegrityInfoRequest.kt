/*
 * Request body holding only the session id for an integrity lookup.
 */
package zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation

import androidx.annotation.Keep

@Keep
data class GetPlayIntegrityInfoRequest(
    val sessionId: String
)
