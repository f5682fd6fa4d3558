/*
 * After a 1.5 second pause, finishes the given button test activity with RESULT_CANCELED and an
 * Intent whose RESULT_TEST_ITEM extra is false.
 */
package app.diagnostic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity

class FailResultCoroutine constructor(
    private val activity: ButtonTestActivity,
) {

    suspend operator fun invoke() {
        delay(1500)
        activity.setResult(
            Activity.RESULT_CANCELED, Intent()
                .putExtra("RESULT_TEST_ITEM", false)
        )
        activity.finish()
    }

}
