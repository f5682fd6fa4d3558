/*
 * Contract for obtaining a token string for a given hash as a suspending call.
 */
package app.diagnostic

interface TokenRepository {
    /**
     * Suspends until the token is delivered.
     */
    suspend fun fetchToken(hash: String): String
}
