/*
 * Runs the flashlight check screen and reports a pass or fail back to the caller. onCreate binds
 * the intro screen from the test params read through torchVm, then observes
 * torchVm.torchStateView. Each emitted state is routed through handleState, which either shows a
 * dialog or ends the test. Open dialogs are kept on the view controller so that each new state
 * replaces the previous one. Both ending paths reset the torch service, show a result binder, wait
 * 1500 ms, set the activity result and finish.
 */
package zenvotra.sdk.coresdk.features.test.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.DialogFactory
import app.diagnostic.DismissAction
import app.diagnostic.DismissCallback
import app.diagnostic.EnableTorchAction
import app.diagnostic.TorchScreenBinder
import app.diagnostic.FlashlightViewModel
import app.diagnostic.ForwardAction
import app.diagnostic.handleQuestion
import app.diagnostic.StringResIds
import app.diagnostic.TorchSuccessBinder
import app.diagnostic.TorchFailBinder
import app.diagnostic.ShowResultLambda
import app.diagnostic.SkipTorchAction
import app.diagnostic.SkipTorchAction2
import app.diagnostic.TestActivityInjector
import app.diagnostic.TestCompleteCallback
import app.diagnostic.TorchOffAction
import app.diagnostic.TorchPassAction
import app.diagnostic.TorchStartAction
import app.diagnostic.TorchTestStarter
import app.diagnostic.TorchStopAction
import app.diagnostic.TorchToggleAction
import app.diagnostic.TestScreenBinding
import app.diagnostic.TorchViewControl
import app.diagnostic.UiState
import app.diagnostic.ViewController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams

class TorchActivity : BaseDiagnosticActivity<TestScreenBinding, ViewController<TestScreenBinding>>() {

    /**
     * Supplies torchService, the test params and the observed state stream; being lateinit,
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var torchVm: FlashlightViewModel
    /**
     * Handed to TorchViewControl, which exposes it again as dialogController for the dialogs built
     * in handleState.
     */
    lateinit var dialogController: DialogFactory

    /**
     * Each call inflates a fresh binding, and the cast to TorchViewControl used throughout the
     * class relies on this override.
     */
    override fun createViewControl(): ViewController<TestScreenBinding> = TorchViewControl(
        TestScreenBinding.inflate(layoutInflater), dialogController, this
    )

    /**
     * Delegates to injectTorch with this activity, which is expected to fill the two lateinit
     * fields before they are read.
     */
    override fun injectDependencies(
        injector: TestActivityInjector
    ): Unit = injector.injectTorch(this)

    fun handleFail(failState: UiState.FailState) {
        // Resets the torch service first, so the flash is handled before the fail screen appears.
        torchVm.torchService.reset()
        val viewController = getViewControl() as TorchViewControl
        viewController.withBinding(
            TorchFailBinder(viewController, failState)
        )

        // Keep the result visible for a moment before closing
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so if the activity is destroyed during the
            // delay, no result is set and finish is not called.
            delay(1500)
            // RESULT_FAIL is RESULT_CANCELED, so the caller gets a cancelled code with
            // RESULT_TEST_ITEM set to false.
            setResult(RESULT_FAIL, Intent().putExtra("RESULT_TEST_ITEM", false))
            finish()
        }
    }

    fun handleSuccess() {
        torchVm.torchService.reset()
        val viewController = getViewControl() as TorchViewControl
        viewController.withBinding(
            TorchSuccessBinder(viewController)
        )

        // Keep the result visible for a moment before closing
        lifecycleScope.launch {
            delay(1500)
            // The caller reads RESULT_TEST_ITEM as true together with RESULT_OK.
            setResult(RESULT_OK, Intent().putExtra("RESULT_TEST_ITEM", true))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewController = getViewControl() as TorchViewControl
        // readTestParams is called twice on the same intent, once for the next test and once for
        // the progress percent.
        viewController.withBinding(
            TorchScreenBinder(
                viewController,
                torchVm.readTestParams(intent).uiModel.nextTest,
                torchVm.readTestParams(intent).uiModel.currentProgressPercent,
                SkipTorchAction(this),
                TorchTestStarter(this)
            )
        )
        // Observing starts only after the intro binder is set, so state handlers always find a
        // bound TorchViewControl.
        observeState()
    }

    fun observeState() {
        torchVm.torchStateView.observe(this) { handleState(this, it) }
    }

    companion object {
        /**
         * Maps each state to an action: LoadingState passes, FailState fails, QuestionState asks
         * with enable and toggle actions, and IdleState, SuccessState and EmptyState each replace
         * the open dialog.
         */
        private fun handleState(
            activity: TorchActivity,
            state: UiState?
        ) {
            when (state) {
                is UiState.LoadingState -> activity.handleSuccess()
                is UiState.FailState -> activity.handleFail(state)

                is UiState.QuestionState -> {
                    val viewController = activity.getViewControl() as TorchViewControl
                    // handleQuestion runs inside a coroutine on the owner's lifecycleScope, which
                    // cancels it when that owner is destroyed.
                    viewController.owner.lifecycleScope.launch {
                        handleQuestion(
                            viewController,
                            EnableTorchAction(activity),
                            TorchToggleAction(activity)
                        )
                    }
                }

                is UiState.IdleState -> {
                    val viewController = activity.getViewControl() as TorchViewControl
                    // Only one dialog is shown at a time
                    viewController.dialog?.dismiss()
                    // Storing the new dialog lets the next state dismiss it before showing its
                    // own.
                    viewController.dialog = viewController.dialogController.showPositiveDialog(
                        viewController.getStringRes(StringResIds.clearOtherAppTitle),
                        viewController.getStringRes(StringResIds.clearOtherAppMessage),
                        viewController.getStringRes(StringResIds.clearOtherAppButton),
                        ShowResultLambda(
                            viewController,
                            TorchOffAction(activity)
                        )
                    )
                }

                is UiState.SuccessState -> {
                    val viewController = activity.getViewControl() as TorchViewControl
                    // Only one dialog is shown at a time
                    viewController.dialog?.dismiss()
                    // The positive button forwards to starting the torch, and the negative button
                    // dismisses through the stop action.
                    viewController.dialog = viewController.dialogController.showPositiveNegativeDialog(
                        viewController.getStringRes(StringResIds.turnOnManualTitle),
                        viewController.getStringRes(StringResIds.turnOnManualMessage),
                        viewController.getStringRes(StringResIds.turnOnManualButton),
                        viewController.getStringRes(StringResIds.turnOnManualSkipButton),
                        ForwardAction(TorchStartAction(activity)),
                        DismissAction(TorchStopAction(activity))
                    )
                }

                is UiState.EmptyState -> {
                    val viewController = activity.getViewControl() as TorchViewControl
                    // Only one dialog is shown at a time
                    viewController.dialog?.dismiss()
                    // Confirming marks the test passed, while the skip button goes through
                    // SkipTorchAction2.
                    viewController.dialog = viewController.dialogController.showPositiveNegativeDialog(
                        viewController.getStringRes(StringResIds.torchConfirmTitle),
                        viewController.getStringRes(StringResIds.torchConfirmMessage),
                        viewController.getStringRes(StringResIds.torchConfirmButton),
                        viewController.getStringRes(StringResIds.torchConfirmSkipButton),
                        TestCompleteCallback(TorchPassAction(activity)),
                        DismissCallback(SkipTorchAction2(activity))
                    )
                }

                else -> return
            }
        }
        /**
         * Alias used by handleFail so the failure code is named in one place.
         */
        const val RESULT_FAIL = Activity.RESULT_CANCELED
    }
}
