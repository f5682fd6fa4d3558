/*
 * Retrofit interface with one suspending GET to the relative path bm.check.
 */
package app.diagnostic

import retrofit2.http.GET

/**
 * Coroutine call that completes with no value once the check has run.
 */
interface BmCheckService {
    @GET("bm.check")
    suspend fun checkBm()
}
