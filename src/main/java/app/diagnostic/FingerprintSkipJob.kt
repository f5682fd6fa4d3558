/*
 * Waits 1.5 seconds, then finishes the fingerprint activity with RESULT_OK and no result data.
 */
package app.diagnostic

import android.app.Activity
import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity

suspend fun skipAfterDelay(activity: FingerprintActivity) {
    kotlinx.coroutines.delay(1500)
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
