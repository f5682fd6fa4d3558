/*
 * Moves the accelerometer test to the ready state when the hardware reports working, otherwise to
 * failed.
 */
package app.diagnostic

class AccelerometerStartTestJob(
    private val service: AccelerometerTestModel
) {
    suspend fun run() {
        when {
            service.accelerometerHw.isAccelerometerWorking() -> service.setState(DiagnosticState.ReadyState.instance)
            else -> service.setState(DiagnosticState.FailedState.instance)
        }
    }
}
