/*
 * Runs a Bluetooth diagnostic step as a small state machine over BleUiState. execute stores the
 * model and picks a state from the controller's connected and enabled status and from the previous
 * state. setState records that state and forwards it to the model's bleState callback. accepts
 * then either starts a device scan or calls execute again with the stored model, so execute must
 * run first. reset returns to Loading and drops the model.
 */
package app.diagnostic

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BluetoothDiagnosticService(
    testName: String,
    val bluetoothHw: BleController,
    private val owner: LifecycleOwner,
    private val context: Context,
) : TestStep<BleDiagnosticModel, TestVerdict> {

    private var state: BleUiState = BleUiState.Loading.INSTANCE
    var model: BleDiagnosticModel? = null
    var retried = false

    override fun reset() {
        state = BleUiState.Loading.INSTANCE
        model = null
    }

    override fun execute(model: BleDiagnosticModel): Boolean {
        this.model = model
        if (!bluetoothHw.isConnected()) {
            setState(BleUiState.Success.INSTANCE)
            return true
        }
        if (bluetoothHw.isEnabled()) {
            // With retried set, the result is always Done. Otherwise Cancelled gives Ready, Ready
            // gives Done, Error gives Cancelled, and any other state, such as the initial Loading,
            // gives Error.
            setState(if (retried) BleUiState.Done.INSTANCE else when (state) {
                is BleUiState.Cancelled -> BleUiState.Ready.INSTANCE
                BleUiState.Ready.INSTANCE -> BleUiState.Done.INSTANCE
                BleUiState.Error.INSTANCE -> {
                    // Returning here skips the outer setState, so only Cancelled is reported.
                    setState(BleUiState.Cancelled.INSTANCE)
                    return true
                }

                else -> BleUiState.Error.INSTANCE
            })
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setState(BleUiState.Idle.INSTANCE)
            return true
        }
        if (!bluetoothHw.setEnabled(true)) {
            setState(BleUiState.Empty.INSTANCE)
            return true
        }
        // Give the adapter time to switch on before checking its state again
        owner.lifecycleScope.launch {
            delay(1500)
            // The re-check and the callback run on the main dispatcher, after execute has already
            // returned true.
            launch(Dispatchers.Main) {
                setState(
                    if (bluetoothHw.isEnabled())
                        BleUiState.Error.INSTANCE
                    else
                        BleUiState.Empty.INSTANCE
                )
            }
        }
        return true
    }

    fun setState(state: BleUiState) {
        this.state = state
        model?.bleState?.invoke(state)
    }

    override fun accepts(msg: TestVerdict): Boolean {
        // A scan starts when the last state is Error or the verdict is Passed. Otherwise the step
        // is re-run, which does nothing if no model is stored.
        if (state is BleUiState.Error || msg is TestVerdict.Passed) {
            val scanJob = owner.lifecycleScope.launch(Dispatchers.Default) {
                runScan(this, this@BluetoothDiagnosticService)
            }
            bluetoothHw.startScan(context, BluetoothDeviceHandler(this, scanJob))
        } else {
            model?.let { execute(it) }
        }
        return true
    }

}
