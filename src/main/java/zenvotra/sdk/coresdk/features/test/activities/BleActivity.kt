/*
 * Runs a Bluetooth diagnostic screen. onCreate binds the start layout, subscribes to the view
 * model's state and starts the service. handleState turns each state into either a dialog or a
 * service reset followed by a layout swap and a coroutine. The view model and dialog factory are
 * lateinit injected fields, so injection has to finish before createViewControl or onCreate reads
 * them.
 */
package zenvotra.sdk.coresdk.features.test.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.diagnostic.ActionInvoker
import app.diagnostic.ActionInvoker2
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.ViewController
import app.diagnostic.BleDiagnosticModel
import app.diagnostic.BleFailHandler
import app.diagnostic.BleFailHandler2
import app.diagnostic.BleFailReference
import app.diagnostic.BleResultAction
import app.diagnostic.BleSkipAction
import app.diagnostic.BleSettingsAction
import app.diagnostic.BleSkipJob
import app.diagnostic.finishWithSuccess
import app.diagnostic.BluetoothSettingsOpener
import app.diagnostic.BluetoothTestViewModel
import app.diagnostic.CaptureCompleteHandler
import app.diagnostic.ContinueBleResultHandler
import app.diagnostic.ContinueBleTestAction
import app.diagnostic.ContinueBleTestRef
import app.diagnostic.BleScreenBinder
import app.diagnostic.DialogActionCallback
import app.diagnostic.DialogFactory
import app.diagnostic.CustomAlertDialog
import app.diagnostic.DismissCallback
import app.diagnostic.HandleFailReference
import app.diagnostic.StringResIds
import app.diagnostic.BleSuccessBinder
import app.diagnostic.ResultCompleteHandler
import app.diagnostic.ResultCompleteHandlerAlt
import app.diagnostic.SimpleDismissHandler
import app.diagnostic.TestActivityInjector
import app.diagnostic.BleViewControl
import app.diagnostic.TestScreenBinding
import app.diagnostic.BleFailBinder
import app.diagnostic.BleUiState
import zenvotra.sdk.coresdk.basecomponent.getActivityResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleActivity : BaseDiagnosticActivity<TestScreenBinding, BleViewControl>() {
    /**
     * Reads dialogController, so calling this before that field is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewControl(): BleViewControl {
        val binding = TestScreenBinding.inflate(layoutInflater)
        return BleViewControl(binding, dialogController, this, lifecycleScope)
    }
    lateinit var dialogController: DialogFactory
    /**
     * The lateinit fields read by createViewControl and onCreate must be set before those run, and
     * this override only delegates that work to the injector.
     */
    override fun injectDependencies(injector: TestActivityInjector) {
        injector.injectBle(this)
    }

    // Starts the test again once the launched activity returns
    val resultLauncher = getActivityResult({
        bleVm.startTest()
    })

    lateinit var bleVm:BluetoothTestViewModel
    /**
     * Resets the service and shows the fail layout. After 1500 ms it returns RESULT_CANCELED with
     * RESULT_TEST_ITEM set to false, then finishes. The wait runs on lifecycleScope, so if the
     * activity is destroyed within those 1500 ms, no result is set.
     */
    fun handleFail() {
        bleVm.service.reset()
        getViewControl().withBinding(BleFailBinder(getViewControl()))

        lifecycleScope.launch {
            delay(1500)
            val intent = Intent()
                .putExtra("RESULT_TEST_ITEM", false)
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * Must run after bleVm is assigned, and onCreate calls it before starting the service.
     */
    fun observeViewModel() {
        bleVm.state.observe(this) {
            state -> handleState(state)
        }
    }
    /**
     * Each state either opens a dialog or, for Done and Success, releases the service and swaps
     * the layout; other states are ignored.
     */
    private fun handleState(state: BleUiState) {
        // Inside each run block, this is the view control, so callbacks that need the activity
        // name it as this@BleActivity. For Empty, the callbacks wrap ContinueBleTestAction(bleVm)
        // and BleFailReference.
        when (state) {
            is BleUiState.Empty -> { getViewControl().run { dialogController.showPositiveNegativeDialog(
                getStringRes(StringResIds.resIdEmptyTitle),
                getStringRes(StringResIds.resIdEmptyMessage),
                getStringRes(StringResIds.resIdEmptyPositive),
                getStringRes(StringResIds.resIdCommonNegative),
                DismissCallback(ContinueBleTestAction(bleVm) as () -> Unit),
                SimpleDismissHandler(BleFailReference(this@BleActivity) as () -> Unit),
            ) }
        }
            is BleUiState.Idle -> {  getViewControl().run {
                // Idle uses the general showDialog, with BluetoothSettingsOpener behind the
                // positive button and BleFailHandler behind skip.
                val onContinue = BluetoothSettingsOpener(this@BleActivity)
                val onSkip = BleFailHandler(this@BleActivity) as () -> Unit
                // getStringRes can return null, so each of these texts falls back to an empty
                // string when passed to showDialog.
                val title = getStringRes(StringResIds.resIdIdleTitle)
                val message = getStringRes(StringResIds.resIdIdleMessage)
                val positiveText = getStringRes(StringResIds.resIdIdlePositive)
                // The skip label is read straight from the dialog's context rather than through
                // getStringRes, so it gets no null fallback.
                val skipText = dialogController.context.getString(StringResIds.resIdTestButtonSkip)
                dialogController.showDialog(
                    title ?: "",
                    message ?: "",
                    positiveText ?: "",
                    -1,
                    "positive_negative",
                    skipText,
                    false,
                    true,
                    false,
                    0,
                    ActionInvoker(onContinue),
                    ResultCompleteHandler(onSkip),
                    "")
            } }
            is BleUiState.Error -> {  getViewControl().run { dialogController.showPositiveDialog(
                getStringRes(StringResIds.resIdErrorTitle),
                getStringRes(StringResIds.resIdErrorMessage),
                getStringRes(StringResIds.resIdCommonPositive),
                CaptureCompleteHandler(
                    BleResultAction(this@BleActivity),this
                )
            ) } }
            is BleUiState.Done -> { bleVm.service.reset(); getViewControl().withBinding(BleSuccessBinder(getViewControl()))
                // The service is reset and the success layout bound before this coroutine is
                // launched. lifecycleScope cancels it if the activity is destroyed.
                lifecycleScope.launch { finishWithSuccess(this@BleActivity) } }
            is BleUiState.Cancelled -> { getViewControl().run { dialogController.showPositiveNegativeDialog(
                getStringRes(StringResIds.resIdCancelledTitle),
                getStringRes(StringResIds.resIdCancelledMessage),
                getStringRes(StringResIds.resIdCommonPositive),
                getStringRes(StringResIds.resIdCommonNegative),
                DismissCallback(BleSettingsAction(this@BleActivity)),
                ActionInvoker2(
                    BleFailHandler2(this@BleActivity) as () -> Unit
                )
            ) } }
            is BleUiState.Ready -> { getViewControl().run { dialogController.showPositiveNegativeDialog(
                getStringRes(StringResIds.resIdReadyTitle),
                getStringRes(StringResIds.resIdReadyMessage),
                getStringRes(StringResIds.resIdReadyPositive),
                getStringRes(StringResIds.resIdCommonNegative),
                DialogActionCallback(
                    ContinueBleTestRef(bleVm) as () -> Unit
                ) as (CustomAlertDialog) -> Unit,
                ResultCompleteHandlerAlt(HandleFailReference(this@BleActivity) as () -> Unit),
            ) } }
            is BleUiState.Success -> { bleVm.service.reset(); getViewControl().withBinding(BleFailBinder(getViewControl()))
                // As with Done, the service reset and layout swap happen before this coroutine is
                // launched, and BleSkipJob.execute runs inside it.
                lifecycleScope.launch { BleSkipJob(this@BleActivity).execute() } }
            else -> {  }
        }
    }
    /**
     * bleVm and the view control are read here, so injection must be complete by the time
     * super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewControl = getViewControl()
        // readTestParams(intent) is called twice on the same intent: once for the next test and
        // once for the progress percent given to the start binder.
        val nextTest = bleVm.readTestParams(intent).uiModel.nextTest
        val progress = bleVm.readTestParams(intent).uiModel.currentProgressPercent
        viewControl.withBinding(BleScreenBinder(viewControl,nextTest, progress, BleSkipAction(this)))
        // Subscribing before service.execute lets any state change caused by the run reach
        // handleState.
        observeViewModel()
        // The model passed to the service wraps ContinueBleResultHandler(bleVm), so the handler
        // targets the view model, not the activity.
        bleVm.service.execute(BleDiagnosticModel(ContinueBleResultHandler(bleVm)))
    }
}
