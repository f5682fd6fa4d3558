/*
 * Hides the action button, shows a temporary overlay through the controller, then signals
 * completion to the caller.
 */
package app.diagnostic

import zenvotra.sdk.coresdk.basecomponent.setVisible

class TorchViewsInitAction(
    private val binding: TestScreenBinding,
    private val controller: TorchViewControl,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        binding.actionButton.setVisible(false)
        controller.showTemporaryOverlay()
        onComplete()
    }
}
