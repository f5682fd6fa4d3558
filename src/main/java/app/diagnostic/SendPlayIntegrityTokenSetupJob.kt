/*
 * Serializes the request to JSON as the event payload, then runs the token call through the use
 * case; null response data throws inside that block.
 */
package app.diagnostic

import com.google.gson.Gson
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest

internal class SendPlayIntegrityTokenSetupJob(
    private val useCase: SendPlayIntegrityTokenUseCase,
    private val request: SendPlayIntegrityTokenRequest,
) {
    operator fun invoke() {
        val event = Gson().toJson(request)
        useCase.execute(event) {
            useCase.attestationApi.sendPlayIntegrityToken(request).data!!.mapToModel()
        }
    }
}
