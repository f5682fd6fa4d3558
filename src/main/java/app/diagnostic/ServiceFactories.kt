/*
 * Builds diagnostic hardware helpers on demand from a requested class, pulling the Android system
 * services each one needs from the held context. Most branches cast the context to
 * BaseDiagnosticActivity, so those classes need this factory built with such an activity.
 */
package app.diagnostic

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

class ServiceFactories(private val context: Context) {

    @SuppressLint("NewApi")
    fun <T> create(modelClass: Class<T>): T {
        return when {
            modelClass == BiometricCheckerImpl::class.java -> BiometricCheckerImpl(context)
            modelClass == BluetoothScanner::class.java -> {
                val manager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // The adapter is read once at construction and may be null on devices without
                // Bluetooth.
                @Suppress("DEPRECATION")
                val adapter = manager.adapter
                BluetoothScanner(context, manager, adapter)
            }

            modelClass == TorchCameraHwImpl::class.java -> TorchCameraHwImpl(context)
            modelClass == TorchController::class.java -> TorchController()
            modelClass == ScreenEventReceiver::class.java -> ScreenEventReceiver(context as BaseDiagnosticActivity<*, *>)
            modelClass == VibratorHw::class.java -> VibratorHw(context as BaseDiagnosticActivity<*, *>)
            modelClass == SimAvailabilityChecker::class.java -> {
                val activity = context as BaseDiagnosticActivity<*, *>
                val telephonyManager =
                    activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                SimAvailabilityChecker(activity, telephonyManager, connectivityManager)
            }

            modelClass == WifiHwImpl::class.java -> {
                val activity = context as BaseDiagnosticActivity<*, *>
                // WifiManager comes from the application context rather than the activity, unlike
                // the other services.
                val wifiManager =
                    activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                WifiHwImpl(activity, wifiManager, connectivityManager)
            }

            modelClass == AccelerometerHelper::class.java -> AccelerometerHelper(context as BaseDiagnosticActivity<*, *>)
            // Unknown classes raise a bare Throwable, which handlers catching only Exception will
            // not intercept.
            modelClass == MemoryHwImpl::class.java -> MemoryHwImpl(context as BaseDiagnosticActivity<*, *>)
            else -> throw Throwable("Unexpected Diagnostic Class $modelClass")
        } as T
    }
}
