/*
 * After 12 seconds, reports a pass outcome to the view model's service, then cancels and clears
 * its job.
 */
package app.diagnostic

import kotlinx.coroutines.delay

class FingerPrintTimeoutJob(private val viewModel: FingerprintViewModel) {
    suspend fun execute() {
        delay(12_000)
        viewModel.service.accepts(TestOutcome.PassOutcome.instance)
        viewModel.job?.cancel()
        viewModel.job = null
    }
}
