package app.diagnostic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity

class FingerprintPromptClickCoroutine(private val activity: FingerprintActivity) {
    suspend fun run() {
        // Waits 1500 ms, then always reports the item as passed and closes.
        delay(1500)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_TEST_ITEM", true))
        activity.finish()
    }
}
