/*
 * Declares one suspending yes-or-no Wi-Fi connection check, kept through shrinking by @Keep.
 */
package zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi

import androidx.annotation.Keep

@Keep
interface WifiHw {
    suspend fun doWifiConnectionAvailability(): Boolean
}
