/*
 * After a 1.5-second pause, returns an OK result with "RESULT_TEST_ITEM" set to true, then
 * finishes the button test activity.
 */
package app.diagnostic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity

class ButtonSuccessJob(private val activity: ButtonTestActivity) {
    suspend fun execute() {
        delay(1500)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_TEST_ITEM", true))
        activity.finish()
    }
}
