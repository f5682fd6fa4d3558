/*
 * Checks Wi-Fi for a diagnostic: it tries to turn the radio on, waits, then confirms both an
 * active Wi-Fi network and that the radio stayed enabled.
 */
package app.diagnostic

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import kotlinx.coroutines.delay
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw

class WifiHwImpl(
    baseDiagnosticActivity: BaseDiagnosticActivity<*, *>,
    private val wifiManager: WifiManager,
    private val connectivityManager: ConnectivityManager,
) : WifiHw {
    @Suppress("DEPRECATION")

    fun isWifiConnectivityAvailable(): Boolean {
        var isConnectedWifi = false
        // API 23 and later read the capabilities of the active network; older versions query the
        // Wi-Fi network info, which must be both available and connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            // No active network yields null capabilities, leaving the result false.
            connectivityManager.getNetworkCapabilities(network)?.let {
                isConnectedWifi = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        } else {
            val networkInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI
            )
            if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                isConnectedWifi = true
            }
        }
        return isConnectedWifi
    }

    // Switches Wi-Fi on, waits, then reports whether a Wi-Fi connection is active.
    @Suppress("DEPRECATION")
    override suspend fun doWifiConnectionAvailability(): Boolean {
        // From Android 10, ordinary apps cannot switch Wi-Fi on, so a disabled radio counts as
        // failure without trying.
        if (!wifiManager.isWifiEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false
        }
        wifiManager.isWifiEnabled = true
        delay(3000)
        if (!isWifiConnectivityAvailable()) return false
        return wifiManager.isWifiEnabled
    }

}
