/*
 * Flutter host activity that covers its content with blocking overlays while multi-window mode or
 * an external display is detected. Each update method reads one condition and shows or removes the
 * matching overlay, and the nullable overlay fields make repeated show or hide calls do nothing.
 * Updates run on resume, on back press, and through the display listener, which calls
 * DisplayChangeCallback. The listener is created lazily in onCreate and unregistered in onDestroy.
 */
package com.lk6.deviceinspector

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import zenvotra.sdk.coresdk.basecomponent.isExternalDisplayConnected
import zenvotra.sdk.coresdk.basecomponent.isInMultiWindowModeCheck
import zenvotra.sdk.coresdk.basecomponent.checkEachTimeDisplayChanging
import zenvotra.sdk.coresdk.basecomponent.removeFromParent
import zenvotra.sdk.coresdk.basecomponent.renderScreenBlocker
import io.flutter.embedding.android.FlutterFragmentActivity

const val TAG = "MainActivity"

class MainActivity: FlutterFragmentActivity() {
    /**
     * Built on first access; onCreate forces it, so onDestroy unregisters that same instance
     * rather than creating a new one.
     */
    val displayListener: DisplayManager.DisplayListener by lazy {
        checkEachTimeDisplayChanging(DisplayChangeCallback(this))
    }

    private var multiWindowOverlay: LinearLayout? = null
    private var externalScreenOverlay: LinearLayout? = null

    private fun hideExternalScreenOverlay() {
        Log.e(TAG, "hideMultiWindowOverlay")
        externalScreenOverlay?.let { overlay ->
            overlay.removeFromParent()
            // Cleared after removal so that the next show call renders a fresh overlay.
            this.externalScreenOverlay = null
        }
    }

    private fun hideMultiWindowOverlay() {
        Log.e(TAG, "hideMultiWindowOverlay")
        this.multiWindowOverlay?.let { overlay ->
            overlay.removeFromParent()
            this.multiWindowOverlay = null
        }
    }

    private fun showExternalScreenOverlay() {
        // This guard stops repeated display events from stacking a second blocker over the first.
        if (this.externalScreenOverlay != null) return
        val message =
            "External Screen is Not Allowed\n" +
                    "Please disconnect the external screen, " +
                    "and click back if view still persists"

        this.externalScreenOverlay = renderScreenBlocker(
            message
        )
    }

    private fun showMultiWindowOverlay() {
        if (this.multiWindowOverlay != null) return
        val message =
            "Multi-Window Mode is Not Allowed\n" +
                    "Enter full screen and click back to exit Multi-Window Mode"
        this.multiWindowOverlay = renderScreenBlocker(
            message
        )
    }

    private var multiWindowDetected: Boolean = false
    private var externalScreenDetected: Boolean = false

    fun updateExternalScreenState() {
        this.externalScreenDetected = isExternalDisplayConnected()
        if (this.externalScreenDetected) {
            showExternalScreenOverlay()
        } else {
            hideExternalScreenOverlay()
        }
    }

    fun updateMultiWindowState() {
        multiWindowDetected = isInMultiWindowModeCheck()
        if (multiWindowDetected) {
            showMultiWindowOverlay()
        } else {
            hideMultiWindowOverlay()
        }
    }

    /**
     * Does not call super, so back never leaves the activity; it only re-checks both conditions
     * and dismisses any overlay whose cause is gone.
     */
    override fun onBackPressed() {
        updateExternalScreenState()
        updateMultiWindowState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bare property read that forces the lazy listener to be built.
        displayListener
    }

    override fun onDestroy() {
        super.onDestroy()
        val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        displayManager.unregisterDisplayListener(displayListener)
        // The references are only nulled here; removeFromParent is not called.
        this.multiWindowOverlay = null
        this.externalScreenOverlay = null
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume")
        updateMultiWindowState()
        updateExternalScreenState()
    }
}
