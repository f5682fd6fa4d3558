/*
 * Runs a list of diagnostic tests one after another and returns the list, with each test's status
 * filled in, to the caller. onCreate injects the dependencies, and initFromIntent loads the list
 * into orchestratorVm and subscribes the observers. continueTestProcess then selects the next
 * pending test, and the selectedTest observer passes it to handleTestParams. That method either
 * launches the test's own activity through testResultLauncher or starts a service whose state
 * LiveData feeds handleDialogEvent. Both paths record a status and call continueTestProcess again,
 * so the loop ends only when no NOT_TESTED or RETRY entry remains and the activity finishes with
 * the results.
 */
package zenvotra.sdk.coresdk.features.test.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.AttestationState
import app.diagnostic.CommonDiagnosticModel
import app.diagnostic.AccelerometerStateForwarder
import app.diagnostic.DiagnosticState
import app.diagnostic.DialogFactory
import app.diagnostic.WifiStateForwarder
import app.diagnostic.OrchestratorFailDialogAction
import app.diagnostic.MeasuredState
import app.diagnostic.OrchestratorFailAction
import app.diagnostic.OrchestratorNavigateLambda
import app.diagnostic.ProceedAction
import app.diagnostic.SimStateForwarder
import app.diagnostic.StorageStateForwarder
import app.diagnostic.TestLayoutViewControl
import app.diagnostic.TestLayoutBinding
import app.diagnostic.OrchestratorViewModel
import app.diagnostic.UiEvent
import app.diagnostic.MemoryStateForwarder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zenvotra.sdk.coresdk.R
import zenvotra.sdk.coresdk.basecomponent.getActivityResult
import zenvotra.sdk.coresdk.basecomponent.openWifiSetting
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum
import zenvotra.sdk.coresdk.publicapi.models.testing_params.AccelerometerTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.SimTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.WifiTestParams
import zenvotra.sdk.coresdk.publicapi.uisdk.DiagnosticUiSdk

class OrchestratorActivity : BaseDiagnosticActivity<TestLayoutBinding, TestLayoutViewControl>() {

    /**
     * These three fields are filled by injectOrchestrator in onCreate, so reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var orchestratorVm: OrchestratorViewModel
    lateinit var dialogController: DialogFactory
    lateinit var utilsService: UtilsService

    /**
     * Maps a finished test activity back to a status, and onFinish advances to the next test.
     */
    private val testResultLauncher = getActivityResult(
        onFinish = { continueTestProcess() },
        onFail = { orchestratorVm.updateTestStatus(TestStatus.FAILED()) },
        onSuccess = { intent ->
            intent?.let {
                // A result intent without the extra falls back to false, so the test is recorded
                // as FAILED.
                val result = intent.getBooleanExtra("RESULT_TEST_ITEM", false)
                orchestratorVm.updateTestStatus(if (result) TestStatus.PASSED() else TestStatus.FAILED())
            } ?: run {
                // A null result intent means the test reported nothing, and it is marked
                // NOT_NEEDED rather than FAILED.
                orchestratorVm.updateTestStatus(TestStatus.NOT_NEEDED())
            }
        }
    )

    /**
     * Whatever result the Wi-Fi settings screen returns, the selected test is run again.
     */
    private val settingsLauncher = getActivityResult(onFinish = { _ ->
        orchestratorVm.retrySelectedTest()
    })

    /**
     * Reads the injected dialogController, so this must not run before injectOrchestrator.
     */
    override fun createViewControl(): TestLayoutViewControl {
        val binding = TestLayoutBinding.inflate(layoutInflater)
        return TestLayoutViewControl(
            binding,
            dialogController,
            this
        )
    }

    /**
     * Takes Any because five different state streams deliver into it. Each state either records a
     * status and advances, or shows a dialog offering a retry or a failure. States not listed here
     * are ignored.
     */
    private fun handleDialogEvent(event: Any) {
        when (event) {
            is UiEvent.NoConnection -> {
                // Dismisses any dialog already open so only one shows at a time. If
                // getDialogContent returns null, the method returns with no dialog and no status
                // change.
                dialog?.dismiss()
                val content = orchestratorVm.getDialogContent() ?: return
                // The first action opens Wi-Fi settings, whose return retries the test through
                // settingsLauncher. The second action fails the test and moves on.
                dialog = dialogController.showImageDialogWithNegative(
                    getString(R.string.text_dialog_title_wifi),
                    getString(R.string.text_dialog_content_wifi),
                    content.dialogImageResId,
                    content.dialogImageImageUrl,
                    getString(R.string.negative),
                    getString(R.string.positive),
                    { _ -> openWifiSetting(settingsLauncher) },
                    { _ ->
                        orchestratorVm.updateTestStatus(
                            TestStatus.FAILED()
                        ); continueTestProcess()
                    }
                )
            }


            is UiEvent.Failed,
            is AttestationState.Success -> {
                dialog?.dismiss()
                val content = orchestratorVm.getDialogContent() ?: return
                // UiEvent.Failed takes the Wi-Fi title and AttestationState.Success takes the SIM
                // title, while both share the same failure text and the retry-or-fail actions.
                dialog = dialogController.showImageDialogWithNegative(
                    getString(
                        if (event is UiEvent.Failed) R.string.text_dialog_title_wifi
                        else R.string.text_dialog_title_sim
                    ),
                    getString(R.string.text_dialog_content_failed),
                    content.dialogImageResId,
                    content.dialogImageImageUrl,
                    getString(R.string.negative),
                    getString(R.string.positive),
                    { _ -> orchestratorVm.retrySelectedTest() },
                    { _ ->
                        orchestratorVm.updateTestStatus(
                            TestStatus.FAILED()
                        ); continueTestProcess()
                    }
                )
            }

            is MeasuredState.FailState,
            is DiagnosticState.FailedState -> {
                // The test is failed and the run moves on, its dialog dismissed as in the other branches.
                dialog?.dismiss()
                orchestratorVm.updateTestStatus(TestStatus.FAILED())
                continueTestProcess()
            }

            is AttestationState.Failure -> {
                // Same retry-or-fail pair as the branches above, but with SIM-specific text and a
                // SIM-specific label for the first button.
                dialog?.dismiss()
                val content = orchestratorVm.getDialogContent() ?: return
                dialog = dialogController.showImageDialogWithNegative(
                    getString(R.string.text_dialog_title_sim),
                    getString(R.string.text_dialog_content_sim),
                    content.dialogImageResId,
                    content.dialogImageImageUrl,
                    getString(R.string.text_dialog_button_sim),
                    getString(R.string.positive),
                    { _ -> orchestratorVm.retrySelectedTest() },
                    { _ ->
                        orchestratorVm.updateTestStatus(
                            TestStatus.FAILED()
                        ); continueTestProcess()
                    }
                )
            }

            is AttestationState.Cancelled,
            is UiEvent.Passed,
            is DiagnosticState.ReadyState -> {
                // These three states count as a pass with no measured value.
                dialog?.dismiss()
                orchestratorVm.updateTestStatus(TestStatus.PASSED())
                continueTestProcess()
            }

            is MeasuredState.SuccessState -> {
                dialog?.dismiss()
                // The measured value from the state is stored inside the PASSED status.
                orchestratorVm.updateTestStatus(TestStatus.PASSED(value = event.value))
                continueTestProcess()
            }

            else -> {}
        }
    }

    /**
     * Shows a warning before a back-screen test when the device is a fold/flip model on its main
     * screen.
     */
    fun showFoldFlipDialogOrLaunch(baseTestParams: BaseTestParams) {
        // The warning appears only on a fold/flip model using its main screen when the list holds a
        // back-screen test.
        if (utilsService.isFoldFlipModelAndUsingMainScreen(this) && !orchestratorVm.hasNoBackScreenTests()) {
            dialogController.showImageDialogWithNegative(
                getString(R.string.fm_back_camera_test_dialog_title),
                getString(R.string.fm_back_camera_test_dialog_desc),
                R.drawable.fm_screen_test_img_dialog,
                "",
                getString(R.string.dialog_exit_test),
                getString(R.string.positive),
                { _ ->
                    orchestratorVm.updateTestStatus(TestStatus.FAILED())
                    // Exiting from the warning records FAILED and skips to the next test.
                    continueTestProcess()
                },
                { _ ->
                    if (utilsService.isFoldFlipModelAndUsingMainScreen(this)) {
                        // The screen state is checked again on confirm, and this method calls
                        // itself so the warning reappears until the user leaves the main screen.
                        showFoldFlipDialogOrLaunch(baseTestParams)
                    } else {
                        launchTestActivity(baseTestParams)
                    }
                }
            )
        } else {
            launchTestActivity(baseTestParams)
        }
    }

    /**
     * Resolves the target activity by class name, so a name that does not resolve makes
     * Class.forName throw ClassNotFoundException. TEST_MODEL_ITEM is read from selectedTestLive,
     * not from the parameter, and SECONDARY_SCREEN_BOOLEAN is true when the list holds any
     * back-screen test.
     */
    fun launchTestActivity(baseTestParams: BaseTestParams) {
        testResultLauncher.launch(
            Intent(this, Class.forName(baseTestParams.testModel.targetActivityClass))
                .putExtra(
                    "TEST_MODEL_ITEM", orchestratorVm.selectedTestLive.value
                )
                .putExtra(
                    "SECONDARY_SCREEN_BOOLEAN", !orchestratorVm.hasNoBackScreenTests()
                )
        )
    }

    // Selects the next untested or retried test; when none is left, returns all results to the caller.
    fun continueTestProcess() {
        // first() throws NoSuchElementException when nothing matches, and runCatching turns that
        // into success = false. Any other exception in the block, such as a failed cast, also ends
        // the run. For example, with statuses [PASSED, RETRY, NOT_TESTED] the RETRY entry is
        // chosen, because list order decides.
        val success = runCatching {
            orchestratorVm.apply {
                (this.selectedTestLive as MutableLiveData<BaseTestParams>).value = testParams.filter {
                    it.testModel.testStatus is TestStatus.NOT_TESTED ||
                            it.testModel.testStatus is TestStatus.RETRY
                }.first()
            }
        }.isSuccess
        // No test is pending, so the whole list, carrying every recorded status, is returned with
        // RESULT_OK.
        if (!success) {
            setResult(
                Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(
                    DiagnosticUiSdk.DIAGNOSTIC_UISDK_RESULT,
                    orchestratorVm.testParams
                )
            )
            // Finishing here is what stops the loop, since nothing else closes the activity.
            finish()
        }
    }

    /**
     * Must run before continueTestProcess, which reads testParams. The observers are bound to this
     * activity's lifecycle.
     */
    fun initFromIntent() {
        orchestratorVm.apply {
            // A missing extra gives an empty list, and continueTestProcess then returns it straight
            // away.
            testParams =
                intent.getParcelableArrayListExtra(DiagnosticUiSdk.DIAGNOSTIC_PARAMS_KEY) ?: arrayListOf()
            testListLive.value = testParams
        }
        // Each emitted test is dispatched by handleTestParams. This observer is the link that
        // turns a selection into a run.
        orchestratorVm.selectedTest.observe(this@OrchestratorActivity) { testParams ->
            handleTestParams(this@OrchestratorActivity, testParams)
        }
        // All five state streams share one handler, so each state type must be matched in
        // handleDialogEvent to have any effect.
        orchestratorVm.simStateFlow.observe(this@OrchestratorActivity) { handleDialogEvent(it) }
        orchestratorVm.wifiStateFlow.observe(this@OrchestratorActivity) { handleDialogEvent(it) }
        orchestratorVm.memoryStateFlow.observe(this@OrchestratorActivity) { handleDialogEvent(it) }
        orchestratorVm.storageStateFlow.observe(this@OrchestratorActivity) { handleDialogEvent(it) }
        orchestratorVm.accelerometerStateFlow.observe(this@OrchestratorActivity) {
            handleDialogEvent(
                it
            )
        }
    }

    /**
     * Chooses one of four routes: an empty target class runs the test in place, BACK_SCREEN and
     * FRONT_SCREEN may show a fold/flip warning first, and any other test launches its activity
     * directly.
     */
    fun handleTestParams(
        context: OrchestratorActivity,
        testParams: BaseTestParams
    ) {
        val isBlankTargetActivityClass = testParams.testModel.targetActivityClass.isEmpty()
        if (isBlankTargetActivityClass) {
            // Tests without their own activity run here behind a dialog.
            context.lifecycleScope.launch {
                // The coroutine lives in lifecycleScope, so destroying the activity during the
                // delay cancels it before any service starts.
                val isHandled = when (testParams) {
                    is SimTestParams, is WifiTestParams, is StorageTestParams, is MemoryTestParams,
                    is AccelerometerTestParams -> {
                        // These five param types are expected to carry a BaseTestContentDialog;
                        // any other uiModel throws ClassCastException here.
                        val content = testParams.uiModel as BaseTestContentDialog
                        val failActionDialog = OrchestratorFailAction(context)
                        val proceedAction = ProceedAction(failActionDialog)
                        dialog = dialogController.showImageDialog(
                            getString(content.dialogTitle),
                            getString(content.dialogContent),
                            content.dialogImageResId,
                            content.dialogImageImageUrl,
                            getString(R.string.positive),
                            proceedAction
                        )
                        // The test starts 1.5 seconds after its dialog is shown.
                        delay(1_500)
                        // Picks the service by test id and hands it a CommonDiagnosticModel
                        // wrapping a forwarder built on orchestratorVm. An id outside these five
                        // throws IllegalArgumentException inside the coroutine.
                        when (testParams.testModel.id) {
                            TestTypeEnum.WIFI -> {
                                orchestratorVm.wifiService.execute(
                                    CommonDiagnosticModel(
                                        WifiStateForwarder(
                                            orchestratorVm
                                        )
                                    )
                                )
                            }

                            TestTypeEnum.SIM -> {
                                orchestratorVm.simService.execute(
                                    CommonDiagnosticModel(
                                        SimStateForwarder(
                                            orchestratorVm
                                        )
                                    )
                                )
                            }

                            TestTypeEnum.ACCELEROMETER -> {
                                orchestratorVm.accelerometerService.execute(
                                    CommonDiagnosticModel(
                                        AccelerometerStateForwarder(
                                            orchestratorVm
                                        )
                                    )
                                )
                            }

                            TestTypeEnum.MEMORY -> {
                                orchestratorVm.memoryService.execute(
                                    CommonDiagnosticModel(
                                        MemoryStateForwarder(
                                            orchestratorVm
                                        )
                                    )
                                )
                            }

                            TestTypeEnum.STORAGE -> {
                                orchestratorVm.storageService.execute(
                                    CommonDiagnosticModel(
                                        StorageStateForwarder(
                                            orchestratorVm
                                        )
                                    )
                                )
                            }

                            else -> throw IllegalArgumentException(
                                "unexpected peripheral test ${testParams.testModel.id.type}"
                            )
                        }
                        // Marks the params as handled, so the require check below passes for these
                        // five types.
                        true
                    }

                    else -> false
                }
                // Any other param type with an empty target class fails this check with
                // IllegalArgumentException.
                require(isHandled) { "not supported dialog test type ${testParams.javaClass}" }
            }
        } else if (testParams.testModel.id == TestTypeEnum.BACK_SCREEN) {
            // Back-screen tests go through the fold/flip check before launching.
            context.showFoldFlipDialogOrLaunch(testParams)
        } else if (testParams.testModel.id == TestTypeEnum.FRONT_SCREEN) {
            // The warning shows when the device is not a fold/flip model on its main screen and
            // the list holds back-screen tests. For example, an ordinary phone with a back-screen
            // test queued shows it, while a fold/flip on its main screen launches directly.
            if (!context.utilsService.isFoldFlipModelAndUsingMainScreen(context) && !context.orchestratorVm.hasNoBackScreenTests()) {
                context.dialogController.showImageDialogWithNegative(
                    context.getString(R.string.fm_front_camera_test_dialog_title),
                    context.getString(R.string.fm_front_camera_test_dialog_desc),
                    R.drawable.fm_screen_test_img_dialog,
                    "",
                    context.getString(R.string.dialog_exit_test),
                    context.getString(R.string.positive),
                    OrchestratorFailDialogAction(context),
                    OrchestratorNavigateLambda(context, testParams)
                )
            } else {
                // No warning is needed, so the test activity starts at once with both extras.
                context.launchTestActivity(testParams)
            }
        } else {
            // Unlike launchTestActivity, this path sends only TEST_MODEL_ITEM and no
            // SECONDARY_SCREEN_BOOLEAN extra.
            testResultLauncher.launch(
                Intent(context, Class.forName(testParams.testModel.targetActivityClass))
                    .putExtra(
                        "TEST_MODEL_ITEM", context.orchestratorVm.selectedTestLive.value
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because createViewControl reads dialogController.
        getInjector().injectOrchestrator(this)
        super.onCreate(savedInstanceState)
        initFromIntent()
        // Selects the first pending test, which starts the loop; an empty list finishes the
        // activity at once.
        continueTestProcess()
    }
}
