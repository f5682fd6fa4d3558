/*
 * Starts the token use case with the request serialized as JSON for error reports; the block
 * fetches a token and pairs it with the request.
 */
package app.diagnostic

import com.google.gson.Gson

class PlayIntegritySetup(private val provider: PlayIntegrityTokenUseCase, private val request: String) {
    fun setup() {
        provider.execute(Gson().toJson(request)) {
            PlayServiceCheckData(provider.apiManager.fetchToken(request), request)
        }
    }
}
