/*
 * Sets the scan devices title on the parent's binding, then shows the progress bar for ten seconds
 * and hides it again. The cast throws unless the binding is a TestScreenBinding.
 */
package app.diagnostic

import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.basecomponent.setVisible

class ScanDevicesProgressCoroutine constructor(
    private val parent: BleViewControl,
) {

    suspend operator fun invoke() {
        val binding = parent.binding as TestScreenBinding
        binding.title.setText(parent.getStringRes(StringResIds.scanDevicesTitle))
        val progressBar = binding.progressBar
        progressBar.setVisible(true)
        delay(10000)
        progressBar.setVisible(false)
    }

}
