/*
 * After a 1.5-second pause, marks the BLE activity's result as OK and finishes it.
 */
package app.diagnostic

import android.app.Activity
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.features.test.activities.BleActivity

class BleSkipJob(private val activity: BleActivity) {
    suspend fun execute() {
        delay(1500)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
