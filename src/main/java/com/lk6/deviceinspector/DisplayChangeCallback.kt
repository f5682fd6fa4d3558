/*
 * Zero-argument function object that makes MainActivity re-check its multi-window state, then its
 * external-screen state.
 */
package com.lk6.deviceinspector

class DisplayChangeCallback (private val activity: MainActivity): () -> Unit {

    private fun refreshState() {
        this.activity.updateMultiWindowState()
        this.activity.updateExternalScreenState()
    }

    override fun invoke() {
        refreshState()
    }
}
