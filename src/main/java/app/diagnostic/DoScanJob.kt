package app.diagnostic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends for 10 seconds, then stops any current scan on IO. onScanComplete fires even when no
 * scan is running.
 */
suspend fun runScan(scope: CoroutineScope, bt: BluetoothDiagnosticService) {
    delay(10000)
    // Stop the running scan after the timeout and notify the callback
    scope.launch(
        Dispatchers.IO,
        block = {
            val currentScan = bt.currentScan
            if (currentScan != null) {
                bt.stopScan(currentScan)
            }
            bt.callback.onScanComplete()
        }
    )
}
