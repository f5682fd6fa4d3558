package app.diagnostic

import com.google.gson.Gson
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest
import zenvotra.sdk.coresdk.basecomponent.domain.usecase.attestation.GetPlayIntegrityInfoUseCase

class PlayIntegritySetupCoroutine(
    private val useCase: GetPlayIntegrityInfoUseCase,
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
