/*
 * Checks that the accelerometer delivers data by registering a listener and suspending until its
 * first sensor event arrives or registration fails. The sensor manager and default accelerometer
 * are looked up lazily from the owning activity on first use.
 */
package app.diagnostic

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw

class AccelerometerHelper(private val owner: BaseDiagnosticActivity<*, *>) :
    AccelerometerHw {
    private val sensorManager by lazy { owner.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    private val accelerometerSensor by lazy {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    override suspend fun isAccelerometerWorking(): Boolean {
        return suspendCoroutine { cont ->
            try {
                val listener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        // Unregistering before resuming stops later events from reaching this
                        // listener.
                        sensorManager.unregisterListener(this)
                        cont.resume(true)
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }

                val registered = sensorManager.registerListener(listener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
                // No sensor events will ever arrive if registration failed
                if (!registered) {
                    cont.resume(false)
                }
            } catch (e: Exception) {
                cont.resume(false)
            }
        }
    }
}
