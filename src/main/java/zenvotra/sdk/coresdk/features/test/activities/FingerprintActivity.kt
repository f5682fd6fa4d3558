/*
 * Runs the fingerprint check screen of a diagnostic flow and returns its verdict through
 * setResult. onCreate binds a FingerprintScreenBinder whose fail callback calls handleFail and
 * whose start callback runs FingerprintTestStarter with the intent's test parameters, then
 * observes fingerPrintVm.status. handleState maps each status to a screen and a delayed result.
 * Meanwhile the lifecycle overrides feed outcomes into fingerPrintVm.service: a result callback
 * passes once, onResume and regained focus report a fail, and onPause may start a timeout job kept
 * on the view model. fingerPrintVm and dialogController are lateinit and must be assigned by
 * injectFingerprint before onCreate reads them.
 */
package zenvotra.sdk.coresdk.features.test.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.ViewController
import app.diagnostic.FingerprintNoHardwareBinder
import app.diagnostic.FingerprintScreenBinder
import app.diagnostic.DialogFactory
import app.diagnostic.FingerPrintTimeoutJob
import app.diagnostic.FingerprintTestStarter
import app.diagnostic.FingerprintViewModel
import app.diagnostic.FingerprintFailBinder
import app.diagnostic.FingerprintSuccessBinder
import app.diagnostic.TestActivityInjector
import app.diagnostic.TestOutcome
import app.diagnostic.TestScreenBinding
import app.diagnostic.TestState
import app.diagnostic.FingerprintViewControl
import app.diagnostic.skipAfterDelay
import zenvotra.sdk.coresdk.basecomponent.getActivityResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerprintActivity : BaseDiagnosticActivity<TestScreenBinding, ViewController<TestScreenBinding>>() {

    init {
        // Both callbacks are registered in the constructor, before onCreate, and the lambda reads
        // fingerPrintVm only when a result arrives. PassOutcome goes to the service only while
        // firstRun is false; firstRun is then set true, so later results send nothing.
        getActivityResult({
            if (!fingerPrintVm.firstRun) {
                fingerPrintVm.service.accepts(TestOutcome.PassOutcome.instance)
            }
            fingerPrintVm.firstRun = true
        })
        getActivityResult({ })
    }

    lateinit var fingerPrintVm: FingerprintViewModel
    lateinit var dialogController: DialogFactory

    override fun injectDependencies(injector: TestActivityInjector) {
        injector.injectFingerprint(this)
    }

    override fun createViewControl(): ViewController<TestScreenBinding> {
        val binding = TestScreenBinding.inflate(layoutInflater)
        return FingerprintViewControl(binding, dialogController, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // passedVm holds what readTestParams returns for this intent, and only the start callback
        // uses it.
        val passedVm = fingerPrintVm.readTestParams(intent)
        with(getViewControl() as FingerprintViewControl) {
            val nextTest = fingerPrintVm.readTestParams(intent).uiModel.nextTest
            val progress = fingerPrintVm.readTestParams(intent).uiModel.currentProgressPercent
            withBinding(
                FingerprintScreenBinder(
                    this,
                    nextTest,
                    progress,
                    {
                        this@FingerprintActivity.handleFail()
                    },
                    {
                        FingerprintTestStarter(this@FingerprintActivity, passedVm).invoke()
                    }
                )
            )
            observeState()
        }

    }

    fun observeState() {
        fingerPrintVm.status.observe(this) { handleState(this, it) }
    }

    private fun handleState(activity: FingerprintActivity, state: TestState) {
        // Started (no biometric hardware) and Finished both stop the service and close after 1500
        // ms: Started fails (RESULT_CANCELED and false), Finished passes (RESULT_OK and true).
        if (state is TestState.Started) {
            activity.fingerPrintVm.service.reset()
            with(activity.getViewControl() as FingerprintViewControl) {
                withBinding(FingerprintNoHardwareBinder(this))
                activity.lifecycleScope.launch {
                    delay(1500)
                    activity.setResult(
                        Activity.RESULT_CANCELED,
                        Intent().putExtra("RESULT_TEST_ITEM", false)
                    )
                    activity.finish()
                }
            }

        }
        if (state is TestState.Finished) {
            activity.fingerPrintVm.service.reset()
            with(activity.getViewControl() as FingerprintViewControl) {
                withBinding(FingerprintSuccessBinder(this))
                activity.lifecycleScope.launch {
                    delay(1500)
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("RESULT_TEST_ITEM", true)
                    )
                    activity.finish()
                }
            }
        }
        // Unavailable goes through handleFail, which also resets the service, so the result
        // matches the fail button's: RESULT_CANCELED and false after 1500 ms.
        if (state is TestState.Unavailable) {
            activity.handleFail()
        }
        // Skipped (a security update is needed first) closes with a bare RESULT_OK: not needed.
        if (state is TestState.Skipped) {
            // The coroutine belongs to lifecycleScope and is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch { skipAfterDelay(activity) }
        }

    }

    fun handleFail() {
        // This path serves both the fail button and the Unavailable state, and like the Started
        // and Finished branches it resets the service before binding its screen.
        fingerPrintVm.service.reset()
        with(getViewControl() as FingerprintViewControl) {
            withBinding(FingerprintFailBinder(this))
            lifecycleScope.launch {
                delay(1500)
                setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra(
                        "RESULT_TEST_ITEM", false
                    )
                )
                finish()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // The timeout job is launched only in Ready or Cancelled. The non-null job guards against
        // launching a second one while the first is pending.
        if (fingerPrintVm.status.value is TestState.Ready || fingerPrintVm.status.value is TestState.Cancelled) {
            if (fingerPrintVm.job == null) {
                // The job runs in viewModelScope, not lifecycleScope, so it outlives a paused or
                // recreated activity until onResume cancels it or the view model is cleared.
                fingerPrintVm.job =
                    fingerPrintVm.viewModelScope.launch {
                        FingerPrintTimeoutJob(fingerPrintVm).execute()
                    }
            }
        }
        with(getViewControl() as FingerprintViewControl) {
        }
    }

    override fun onResume() {
        super.onResume()
        // This cancels a timeout job still pending and clears the job, so the next pause can
        // launch a new one.
        fingerPrintVm.job?.cancel()
        fingerPrintVm.job = null
        // Example: paused in Ready, the timeout job starts; on resume it is cancelled and, since
        // the status is not Cancelled, FailOutcome is sent. If the status is Cancelled, nothing is
        // sent here, and onWindowFocusChanged sends FailOutcome once focus returns.
        if (fingerPrintVm.status.value !is TestState.Cancelled) {
            fingerPrintVm.service.accepts(TestOutcome.FailOutcome.instance)
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Only the Cancelled status reports here, the case onResume skips. Focus can return
            // many times, and FailOutcome is sent again each time while the status stays
            // Cancelled.
            if (fingerPrintVm.status.value is TestState.Cancelled) {
                fingerPrintVm.service.accepts(TestOutcome.FailOutcome.instance)
            }
        }
    }
}
