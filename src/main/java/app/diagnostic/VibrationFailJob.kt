/*
 * After a 1.5-second pause, reports the vibration test as failed to the launching activity and
 * closes it.
 */
package app.diagnostic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity

class VibrationFailJob(
    private val activity: VibrationActivity
) {
    suspend fun run() {
        delay(1500)
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("RESULT_TEST_ITEM", false))
        activity.finish()
    }
}
