/*
 * Controls the torch test screen through TestScreenBinding and gives the ViewController base the
 * owner's lifecycleScope. It adds a dialog slot and a suspend call that briefly shows the info
 * overlay.
 */
package app.diagnostic

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

class TorchViewControl(vb: TestScreenBinding, dialogController: DialogFactory, owner: AppCompatActivity) :
    ViewController<TestScreenBinding>(vb, dialogController, owner, owner.lifecycleScope) {
    var dialog: Dialog? = null

    /**
     * Shows the info overlay for one second, then hides it. The caller resumes only after it is
     * hidden.
     */
    suspend fun showTemporaryOverlay() {
        with(binding.infoTest) {
            root.visibility = View.VISIBLE
            message.setText(getStringRes(StringResIds.torchOverlayMessage))
            // If the coroutine is cancelled during this delay, the next line is skipped and the
            // overlay stays visible.
            delay(1000)
            root.visibility = View.GONE
        }
    }
}
