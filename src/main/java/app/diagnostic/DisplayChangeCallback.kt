package app.diagnostic

import zenvotra.sdk.coresdk.basecomponent.updateExternalDisplayOverlay
import zenvotra.sdk.coresdk.basecomponent.updateMultiWindowOverlay

/**
 * Each invocation rechecks multi-window and external-display state on the diagnostic activity.
 */
class DisplayChangeCallback(private val activity: BaseDiagnosticActivity<*, *>) : () -> Unit {

    override fun invoke() {
        activity.updateMultiWindowOverlay()
        activity.updateExternalDisplayOverlay()
    }
}
