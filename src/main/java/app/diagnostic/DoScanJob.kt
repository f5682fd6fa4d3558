package app.diagnostic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends for 10 seconds, then stops the scan on IO and evaluates the test again, so a scan that
 * found nothing moves the state on.
 */
suspend fun runScan(scope: CoroutineScope, bt: BluetoothDiagnosticService) {
    delay(10000)
    // Stop the running scan after the timeout and notify the callback
    scope.launch(
        Dispatchers.IO,
        block = {
            bt.bluetoothHw.close()
            bt.model?.let { bt.execute(it) }
        }
    )
}
