package app.diagnostic

import com.google.gson.Gson
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest

class PlayIntegritySetupCoroutine(
    private val useCase: PlayIntegrityInfoUseCase,
    private val request: GetPlayIntegrityInfoRequest,
) {
    fun run() {
        // The use case gets the request as JSON; the lambda sends the object itself.
        val requestPart = Gson().toJson(request)
        useCase.execute(requestPart) {
            // The !! throws NullPointerException when the response has no data.
            useCase.attestationApi.getPlayIntegrityInfo(request).data!!.mapToModel()
        }
    }
}
