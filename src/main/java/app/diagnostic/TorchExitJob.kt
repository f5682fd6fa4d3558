/*
 * Shows the controller's temporary overlay, then calls onDone once showTemporaryOverlay returns.
 */
package app.diagnostic

class TorchExitJob(
    private val controller: TorchViewControl,
    private val onDone: () -> Unit
) {
    suspend fun execute() {
        controller.showTemporaryOverlay()
        onDone()
    }
}
