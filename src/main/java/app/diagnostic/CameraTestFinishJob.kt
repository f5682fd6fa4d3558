/*
 * After a 1.5-second pause, reports the camera test as passed to the launching activity and closes
 * it.
 */
package app.diagnostic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.CameraTestActivity

class CameraTestFinishJob(
    private val activity: CameraTestActivity
) {
    suspend fun run() {
        delay(1500)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_TEST_ITEM", true))
        activity.finish()
    }
}
