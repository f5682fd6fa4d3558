/*
 * Reports permission as true when checkBm completes and false when it throws any Exception.
 */
package app.diagnostic

class NetworkApiImpl(private val lk6Retrofit: BmCheckService) : PermissionChecker  {

    override suspend fun isPermitted() = try {
        lk6Retrofit.checkBm()
        true
    } catch (e: Exception) {
        false
    }

}
