/*
 * Suspends on the caller's context for the permission check, then sets the runner's state on the
 * main dispatcher. The state is Cancelled when permitted and Failure otherwise. start returns once
 * the launch is queued, without waiting for the state change.
 */
package app.diagnostic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimTestStarter(private val service: SimTestRunner) {
    suspend fun start(scope: CoroutineScope) {
        val hasPermit = service.networkApi.isPermitted()

        scope.launch(Dispatchers.Main) {
            if(hasPermit){
                service.setState(AttestationState.Cancelled.INSTANCE)
            } else {
                service.setState(AttestationState.Failure.INSTANCE)
            }
        }
    }
}
