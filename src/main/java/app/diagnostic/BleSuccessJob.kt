/*
 * Waits 1.5 seconds, then finishes the given BLE activity with RESULT_OK and a RESULT_TEST_ITEM
 * extra set to true.
 */
package app.diagnostic

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.BleActivity

suspend fun finishWithSuccess(activity: BleActivity) {
    delay(1500)
    activity.setResult(
        Activity.RESULT_OK,
        Intent().putExtra("RESULT_TEST_ITEM", true)
    )
    activity.finish()
}
