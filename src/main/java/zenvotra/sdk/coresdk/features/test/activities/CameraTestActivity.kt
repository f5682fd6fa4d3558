/*
 * Runs the camera check screen of a diagnostic flow and returns its verdict through setResult.
 * onCreate reads test parameters from the intent via cameraVm, binds a CameraTestBinder with
 * capture, fail and cancel callbacks, then observes cameraVm.state. Success closes 1500 ms after
 * showing its screen with RESULT_OK and RESULT_TEST_ITEM true, the fail callback does the same
 * with RESULT_CANCELED and false, and cancel closes at once with RESULT_CANCELED and no extra.
 */
package zenvotra.sdk.coresdk.features.test.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.CameraCaptureHandler
import app.diagnostic.ViewController
import app.diagnostic.CameraCheckState
import app.diagnostic.CameraTestBinder
import app.diagnostic.CameraTestBinding
import app.diagnostic.CameraTestViewModel
import app.diagnostic.DialogFactory
import app.diagnostic.CameraFailBinder
import app.diagnostic.CameraSuccessBinder
import app.diagnostic.LayoutIds
import app.diagnostic.TestActivityInjector
import app.diagnostic.CameraTestViewControl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraTestActivity : BaseDiagnosticActivity<CameraTestBinding, ViewController<CameraTestBinding>>() {

    lateinit var cameraVm: CameraTestViewModel
    lateinit var dialogController: DialogFactory

    override fun injectDependencies(injector: TestActivityInjector) {
        injector.injectCamera(this)
    }

    override fun createViewControl(): ViewController<CameraTestBinding> {
        val view = layoutInflater.inflate(LayoutIds.cameraTest, null, false)
        val binding = CameraTestBinding.bind(view)
        return CameraTestViewControl(binding, dialogController, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes getViewControl hands back the CameraTestViewControl built in
        // createViewControl; any other type throws ClassCastException.
        with(getViewControl() as CameraTestViewControl) {
            // Each value is read separately from the intent: nextTest and the progress percent
            // from uiModel, and the test id from testModel, which feeds both type and
            // testTypeEnum.
            val nextTest = cameraVm.readTestParams(intent).uiModel.nextTest
            val testTypeEnum = cameraVm.readTestParams(intent).testModel.id
            val progress = cameraVm.readTestParams(intent).uiModel.currentProgressPercent
            val type = cameraVm.readTestParams(intent).testModel.id
            withBinding(
                CameraTestBinder(
                    type, this, progress, testTypeEnum, nextTest,
                    {
                        // it is the value the binder passes to the capture callback, and a new
                        // CameraCaptureHandler is built on each call.
                        CameraCaptureHandler(this@CameraTestActivity).invoke(it)
                    },
                    {
                        this@CameraTestActivity.handleFail()
                    },
                    {
                        this@CameraTestActivity.setResult(Activity.RESULT_CANCELED)
                        this@CameraTestActivity.finish()
                    }
                )
            )
        }
        // Observation starts only after the binder is applied, so a state delivered at once lands
        // on a bound screen.
        observeState()
    }

    fun observeState() {
        cameraVm.state.observe(this) { handleState(this, it) }
    }

    fun handleFail() {
        with(getViewControl() as CameraTestViewControl) {
            withBinding(CameraFailBinder(this))
            lifecycleScope.launch {
                // The delay keeps the fail screen visible; lifecycleScope cancels the coroutine if
                // the activity is destroyed first, and then no result is set.
                delay(1500)
                setResult(Activity.RESULT_CANCELED, Intent().putExtra("RESULT_TEST_ITEM", false))
                finish()
            }

        }
    }

    private fun handleState(activity: CameraTestActivity, state: CameraCheckState) {
        when (state) {
            is CameraCheckState.Failure -> {
                with(activity.getViewControl() as CameraTestViewControl) {
                    // Failure only swaps in the fail screen and leaves the activity open, unlike
                    // handleFail, which also closes it.
                    withBinding(CameraFailBinder(this))
                }
            }
            is CameraCheckState.Success -> {
                with(activity.getViewControl() as CameraTestViewControl) {
                    withBinding(CameraSuccessBinder())
                    activity.lifecycleScope.launch {
                        delay(1500)
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_TEST_ITEM", true))
                        activity.finish()
                    }
                }
            }
            else -> Unit
        }
    }

}
