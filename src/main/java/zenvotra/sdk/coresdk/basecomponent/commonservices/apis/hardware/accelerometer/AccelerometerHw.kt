/*
 * Declares one suspending yes-or-no accelerometer check; @Keep shields it from code shrinking.
 */
package zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer

import androidx.annotation.Keep

@Keep
interface AccelerometerHw {
    suspend fun isAccelerometerWorking(): Boolean
}
