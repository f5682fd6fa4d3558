/*
 * Drives a run of diagnostic tests over a list passed in the launching Intent, and returns the
 * updated list as the activity result. The list lives in TestListViewModel. continueTestProcess
 * picks the next NOT_TESTED or RETRY entry, marks it TESTING and sets it on mutableSelectedParams.
 * Values from selectedParams reach launchTest. launchTest either starts a separate test activity,
 * whose result comes back through activityResultLauncher, or shows a dialog and runs an in-process
 * diagnostic whose state feeds checkData. Those handlers record a status and, in several branches,
 * call continueTestProcess again, until no pending entry remains and the button leads to the exit
 * flow.
 */
package zenvotra.sdk.coresdk.features.test.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diagnostic.AttestationState
import app.diagnostic.ActivityTestListBinding
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.TestListViewControl
import app.diagnostic.ClearActivityRef
import app.diagnostic.CommonDiagnosticModel
import app.diagnostic.DialogFactory
import app.diagnostic.DiagnosticState
import app.diagnostic.FailAndFinishHandler
import app.diagnostic.FailAndFinishHandlerAlt
import app.diagnostic.FailTestAction
import app.diagnostic.TestListFailAction
import app.diagnostic.FailTestHandler
import app.diagnostic.FoldAwareNavigation
import app.diagnostic.WifiStateObserver
import app.diagnostic.ProceedAction
import app.diagnostic.R
import app.diagnostic.ReloadTestListAction
import app.diagnostic.RetryAction
import app.diagnostic.SimStateObserver
import app.diagnostic.StorageStateObserver
import app.diagnostic.MemoryStateObserver
import app.diagnostic.MeasuredState
import app.diagnostic.AccelerometerStateObserver
import app.diagnostic.TestItemAdapter
import app.diagnostic.TestListFailHandler
import app.diagnostic.TestListFinisher
import app.diagnostic.TestListResetHandler
import app.diagnostic.TestParamsSelector
import app.diagnostic.TestStartAction
import app.diagnostic.TestListViewModel
import app.diagnostic.TopCustomActionBarBinding
import app.diagnostic.UiEvent
import app.diagnostic.WifiSettingsAction
import javax.inject.Inject
import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView
import zenvotra.sdk.coresdk.basecomponent.extractFailSummaryAsAdapter
import zenvotra.sdk.coresdk.basecomponent.getActivityResult
import zenvotra.sdk.coresdk.basecomponent.getAttrBoolean
import zenvotra.sdk.coresdk.basecomponent.getAttrColor
import zenvotra.sdk.coresdk.basecomponent.getAttrString
import zenvotra.sdk.coresdk.basecomponent.isHaveFail
import zenvotra.sdk.coresdk.basecomponent.isShowFail
import zenvotra.sdk.coresdk.basecomponent.isSimSuccess
import zenvotra.sdk.coresdk.basecomponent.observeData
import zenvotra.sdk.coresdk.basecomponent.setVisible
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum
import zenvotra.sdk.coresdk.publicapi.models.testing_params.AccelerometerTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.SimTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.WifiTestParams
import zenvotra.sdk.coresdk.publicapi.uisdk.DiagnosticUiSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen that hosts the test list. Its lateinit fields are filled by getInjector().injectTestList
 * in onCreate, so none of them may be read before that call.
 */
class TestListActivity : BaseDiagnosticActivity<ActivityTestListBinding, TestListViewControl>() {
    @Inject
    lateinit var testListVm: TestListViewModel

    @Inject
    lateinit var dialogController: DialogFactory

    @Inject
    lateinit var utilsService : UtilsService

    /**
     * Builds the view binding by hand. Each required child is looked up in a fixed order, and
     * missingId is updated just before each lookup, so a null result leaves missingId naming the
     * first absent view. For example, if sessionIdView is missing, button, failTestNotice and
     * recyclerView were found and the exception carries the sessionIdView resource name. The root
     * must be a RelativeLayout, or the cast throws ClassCastException.
     */
    override fun createViewControl(): TestListViewControl {
        val view = layoutInflater.inflate(R.layout.activity_test_list, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.button
        val button = view.findViewById<AppCompatButton>(missingId)
        if (button != null) {
            missingId = R.id.failTestNotice
            val failTestNotice = view.findViewById<FrameLayout>(missingId)
            if (failTestNotice != null) {
                missingId = R.id.recyclerView
                val recyclerView = view.findViewById<RecyclerView>(missingId)
                if (recyclerView != null) {
                    missingId = R.id.sessionIdView
                    val sessionIdView = view.findViewById<CoreSessionIdView>(missingId)
                    if (sessionIdView != null) {
                        missingId = R.id.testExpandableList
                        val testExpandableList = view.findViewById<ExpandableListView>(missingId)
                        if (testExpandableList != null) {
                            missingId = R.id.topCustomActionBar
                            val topCustomActionBarView = view.findViewById<View>(missingId)
                            if (topCustomActionBarView != null) {
                                // The action bar is an included layout, so its own binding is
                                // created from the found view instead of looking up its children
                                // here.
                                val topCustomActionBar = TopCustomActionBarBinding.bind(topCustomActionBarView)
                                missingId = R.id.txtPhoneDisplayName
                                val txtPhoneDisplayName = view.findViewById<TextView>(missingId)
                                if (txtPhoneDisplayName != null) {
                                    val viewBinding = ActivityTestListBinding(
                                        view as RelativeLayout,
                                        button,
                                        failTestNotice,
                                        recyclerView,
                                        sessionIdView,
                                        testExpandableList,
                                        topCustomActionBar,
                                        txtPhoneDisplayName
                                    )
                                    return TestListViewControl(viewBinding, dialogController, this)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; missingId still holds the id
        // of that lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Resolved on first access and then cached, so the view control's binding is cast to the
     * concrete type once.
     */
    val binding: ActivityTestListBinding by lazy {
        getViewControl().binding as ActivityTestListBinding
    }

    /**
     * The click callback receives a position and selects the entry at that index of
     * testListVm.testParams, so the adapter order must match that list for the right test to be
     * picked.
     */
    val testListAdapter = TestItemAdapter {
        testListVm.mutableSelectedParams.setValue(testListVm.testParams[it])
    }

    /**
     * Receives results from test activities. The first callback moves on to the next test. The
     * second records FAILED. The third records NOT_NEEDED when no data came back, and otherwise
     * reads RESULT_TEST_ITEM with a default of false, so a missing extra counts as FAILED. Only
     * the first callback continues the run.
     */
    val activityResultLauncher = getActivityResult({
        continueTestProcess()
    }, {
        testListVm.updateTestStatus(TestStatus.FAILED())
    }, { data ->
        if (data == null) {
            testListVm.updateTestStatus(TestStatus.NOT_NEEDED())
        } else {
            testListVm.updateTestStatus(
                if (data.getBooleanExtra("RESULT_TEST_ITEM", false)) TestStatus.PASSED()
                else TestStatus.FAILED()
            )
        }
    })

    val screenResultLauncher = getActivityResult({
        testListVm.refreshSelected()
    })

    /**
     * Resolves the test activity by class name, so a name that does not resolve throws
     * ClassNotFoundException. It also passes SECONDARY_SCREEN_BOOLEAN, which says whether the list
     * contains a back-screen test.
     */
    fun launchTestActivity(baseTestParams: BaseTestParams) {
        val target = Class.forName(baseTestParams.testModel.targetActivityClass)
        activityResultLauncher.launch(
            Intent(this, target)
                .putExtra("TEST_MODEL_ITEM", baseTestParams)
                .putExtra("SECONDARY_SCREEN_BOOLEAN", testListVm.hasBackScreenTest())
        )
    }

    /**
     * Advances the run by one step. Example: with statuses PASSED, RETRY, NOT_TESTED, the second
     * entry is chosen, set to TESTING, and published both as the selection and as the refreshed
     * list.
     */
    fun continueTestProcess() {
        dialog?.dismiss()
        // first() throws NoSuchElementException when nothing is pending, and runCatching turns
        // that into isSuccess false. An exception thrown while publishing the choice is treated
        // the same way.
        val hasProcess = kotlin.runCatching {
            testListVm.testParams.filter {
                it.testModel.testStatus is TestStatus.NOT_TESTED || it.testModel.testStatus is TestStatus.RETRY
            }.first().apply {
                testModel.testStatus = TestStatus.TESTING()
                testListVm.mutableSelectedParams.setValue(this)
                testListVm.mutableTestParams.setValue(testListVm.testParams)
            }
        }.isSuccess
        // No pending test remains. The run button becomes the continue button, and its listener
        // now opens the exit flow instead of starting tests.
        if(!hasProcess){
            binding.button.text = getString(R.string.btn_continue)
            binding.button.isEnabled = true
            binding.button.setOnClickListener {
                showExitDialog(it)
            }
            lifecycleScope.launch{
                // The layout switch runs 100 ms later on the lifecycle scope, so it is dropped if
                // that scope is cancelled first.
                delay(100)
                // The failure summary appears only when isShowFail holds for the list and the
                // theme attribute attr_flag is true. Otherwise the plain list and the normal
                // button style are restored.
                if (testListVm.testParams.isShowFail() && getAttrBoolean(R.attr.attr_flag)) {
                    binding.testExpandableList.setVisible(true)
                    binding.failTestNotice.setVisible(true)
                    binding.recyclerView.setVisible(false)
                    binding.txtPhoneDisplayName.setVisible(false)
                    binding.button.setBackgroundResource(R.drawable.button_fail)
                    binding.button.setTextColor(getAttrColor(R.attr.attr_color))
                    val adapter = testListVm.testParams
                        .extractFailSummaryAsAdapter(
                            this@TestListActivity,
                            TestParamsSelector(this@TestListActivity)
                        )
                    binding.testExpandableList.setAdapter(adapter)
                    // Only group 0 of the summary is expanded automatically.
                    binding.testExpandableList.expandGroup(0)
                } else {
                    binding.testExpandableList.setVisible(false)
                    binding.recyclerView.setVisible(true)
                    binding.failTestNotice.setVisible(false)
                    binding.txtPhoneDisplayName.setVisible(true)
                    binding.button.setBackgroundResource(R.drawable.button_normal)
                    binding.button.setTextColor(resources.getColor(R.color.color_primary))
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with the whole test list, statuses included, under
     * DIAGNOSTIC_UISDK_RESULT, then closes the screen.
     */
    fun finishWithResults() {
        setResult(
            RESULT_OK, Intent().putParcelableArrayListExtra(
                DiagnosticUiSdk.DIAGNOSTIC_UISDK_RESULT,
                testListVm.testParams
            )
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any binding access. createViewControl
        // reads dialogController and the observers read testListVm, and both are lateinit.
        getInjector().injectTestList(this)
        super.onCreate(savedInstanceState)
        binding.recyclerView.adapter = testListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The subtitle and progress bar start hidden. The subtitle is shown only for a non-empty
        // attr_subtitle string, and the progress bar only for a true attr_progress flag.
        binding.topCustomActionBar.topCustomSubtitle.setVisible(false)
        if (getAttrString(R.attr.attr_subtitle).isNotEmpty()) {
            binding.topCustomActionBar.topCustomSubtitle.setVisible(true)
            binding.topCustomActionBar.topCustomSubtitle.text = getAttrString(R.attr.attr_subtitle)
        }
        binding.topCustomActionBar.topProgressBar.setVisible(false)
        if (getAttrBoolean(R.attr.attr_progress)) {
            binding.topCustomActionBar.topProgressBar.setVisible(true)
        }
        binding.topCustomActionBar.backButton.setOnClickListener { onExitClicked(it) }
        // The run button starts the loop. continueTestProcess replaces this listener with the exit
        // flow once nothing is pending.
        binding.button.setOnClickListener { onRunButtonClicked(binding, it) }
        setupObservers()
    }

    /**
     * Loads the input list and wires view-model live data to the handlers. It must run before the
     * run button is used, because continueTestProcess reads testListVm.testParams.
     */
    fun setupObservers() {
        //Test List
        val testParams = intent.getParcelableArrayListExtra<BaseTestParams>(DiagnosticUiSdk.DIAGNOSTIC_PARAMS_KEY)
            ?: ArrayList()
        testListVm.testParams = testParams
        // When a back-screen test is present, the front-screen entry's title resource is replaced
        // with R.string.title. The assignment edits the id object held by that entry.
        if (testListVm.hasBackScreenTest()) {
            val foldModel = testParams.find {
                it.testModel.id == TestTypeEnum.FRONT_SCREEN
            }
            testParams[testParams.indexOf(foldModel)].testModel.id.stringId = R.string.title
        }
        testListVm.mutableTestParams.setValue(testParams)

        //Actions
        with(testListVm) {
            // start test
            selectedParams.observe(this@TestListActivity) {
                // Every value emitted by selectedParams is launched through launchTest.
                launchTest(it)
            }
            // update
            testParamsLive.observe(this@TestListActivity) {
                updateTestList(it)
            }
            // All five in-process diagnostics report through one handler, which switches on the
            // state type rather than on the source.
            observeData(simState, ::checkData)
            observeData(wifiState, ::checkData)
            observeData(memoryState, ::checkData)
            observeData(storageState, ::checkData)
            observeData(accelerometerState, ::checkData)
        }
    }

    /**
     * Maps a diagnostic state to a status and a next step. Success, NoConnection and the two
     * failure kinds open a dialog whose buttons decide what follows, so the run pauses there. The
     * passed and measured kinds record a status and advance at once. If getDialogContent returns
     * null in a dialog branch, the old dialog is dismissed, nothing is shown and the run waits.
     */
    fun checkData(it: Any) {
        when (it) {
            is AttestationState.Success -> {
                dialog?.dismiss()
                val item = testListVm.getDialogContent() ?: return
                dialog = dialogController.showImageDialogWithNegative(
                    getString(R.string.dialog_title),
                    getString(R.string.dialog_message),
                    item.dialogImageResId,
                    item.dialogImageImageUrl,
                    getString(R.string.dialog_positive),
                    getString(R.string.dialog_negative),
                    FailAndFinishHandler(this),
                    FailAndFinishHandlerAlt(this)
                )
            }
            is UiEvent.NoConnection -> {
                dialog?.dismiss()
                val item = testListVm.getDialogContent() ?: return
                dialog = dialogController.showImageDialogWithNegative(
                    getString(R.string.setting_dialog_title),
                    getString(R.string.setting_dialog_message),
                    item.dialogImageResId,
                    item.dialogImageImageUrl,
                    getString(R.string.setting_dialog_positive),
                    getString(R.string.dialog_negative),
                    WifiSettingsAction(this),
                    FailTestHandler(this)
                )
            }
            is AttestationState.Failure, is UiEvent.Failed -> {
                dialog?.dismiss()
                val item = testListVm.getDialogContent() ?: return
                // Both failure kinds share this retry dialog. Only the title differs, chosen by
                // whether the state is AttestationState.Failure.
                dialog = dialogController.showImageDialogWithNegative(
                    getString(if (it is AttestationState.Failure) R.string.dialog_title else R.string.setting_dialog_title),
                    getString(R.string.retry_dialog_message),
                    item.dialogImageResId,
                    item.dialogImageImageUrl,
                    getString(R.string.dialog_positive),
                    getString(R.string.dialog_negative),
                    TestListResetHandler(this),
                    TestListFailHandler(this)
                )
            }
            is UiEvent.Passed, is AttestationState.Cancelled, is DiagnosticState.ReadyState -> {
                // Events that match no branch are ignored.
                dialog?.dismiss()
                testListVm.updateTestStatus(TestStatus.PASSED())
                continueTestProcess()
            }
            is MeasuredState.SuccessState -> {
                dialog?.dismiss()
                // A measured success carries its value into the PASSED status.
                testListVm.updateTestStatus(TestStatus.PASSED(value = it.value))
                continueTestProcess()
            }
            is MeasuredState.FailState, is DiagnosticState.FailedState -> {
                // No dismissal is needed here, because continueTestProcess dismisses the current
                // dialog first.
                testListVm.updateTestStatus(TestStatus.FAILED())
                continueTestProcess()
            }
        }
    }

    /**
     * Shows a confirmation dialog only on a fold/flip model that is using its main screen, and
     * only if the list holds a back-screen test. The positive button hands the params to
     * TestStartAction. Otherwise the test activity starts directly.
     */
    fun startBackScreenTest(it: BaseTestParams) {
        dialog?.dismiss()
        if ( utilsService.isFoldFlipModelAndUsingMainScreen(
                this@TestListActivity
            ) && testListVm.hasBackScreenTest()) {
            dialog = dialogController.showImageDialogWithNegative(
                getString(R.string.fold_title),
                getString(R.string.fold_message),
                R.drawable.icon_fold,
                "",
                getString(R.string.fold_positive),
                getString(R.string.dialog_negative),
                TestStartAction(this, it),
                TestListFailHandler(this)
            )
        } else {
            launchTestActivity(it)
        }
    }

    /**
     * Mirrors startBackScreenTest with the screen condition negated. The prompt appears when the
     * device is not a fold/flip model on its main screen and a back-screen test exists. The title
     * suffix is added when hasBackScreenTest() is true, as it was in the branch condition.
     */
    fun startFrontScreenTest(it: BaseTestParams) {
        dialog?.dismiss()
        if ( (!(utilsService.isFoldFlipModelAndUsingMainScreen(
                this@TestListActivity
            )) ) &&
            testListVm.hasBackScreenTest()
        ) {
            dialog = dialogController.showImageDialogWithNegative(
                getString(R.string.front_title) + ( if(testListVm.hasBackScreenTest()) getString(
                    R.string.front_suffix
                ) else ""),
                getString(R.string.front_message),
                R.drawable.icon_fold,
                "",
                getString(R.string.fold_positive),
                getString(R.string.dialog_negative),
                FoldAwareNavigation(this, it),
                TestListFailHandler(this)
            )
        } else {
            launchTestActivity(it)
        }
    }


    /**
     * Runs one selected test after a 500 ms pause on the lifecycle scope, first scrolling the list
     * to it. indexOf gives -1 if the adapter does not hold that exact object.
     */
    private fun launchTest(it: BaseTestParams) {
        lifecycleScope.launch {
            delay(500L)
            binding.recyclerView.scrollToPosition(testListAdapter.items.indexOf(it))
            // An empty targetActivityClass marks an in-process test. Only the five dialog-based
            // params types are accepted, and any other type throws IllegalArgumentException.
            if (it.testModel.targetActivityClass.isEmpty()) {
                lifecycleScope.launch {
                    if (!(it is SimTestParams || it is WifiTestParams || it is StorageTestParams
                                || it is MemoryTestParams || it is AccelerometerTestParams)
                    ) {
                        throw IllegalArgumentException("not supported dialog test type " + it.javaClass)
                    }
                    // For these types, uiModel must be a BaseTestContentDialog, or the cast throws
                    // ClassCastException.
                    val uiModel = it.uiModel as BaseTestContentDialog
                    val onCancel = TestListFailAction(this@TestListActivity)
                    dialog?.dismiss()
                    // A dialog with a single cancel button stays open while the diagnostic runs.
                    // That button goes through ProceedAction wrapping a TestListFailAction.
                    dialog = dialogController.showImageCancelDialog(
                        getString(uiModel.dialogTitle),
                        getString(uiModel.dialogContent),
                        uiModel.dialogImageResId,
                        uiModel.dialogImageImageUrl,
                        getString(R.string.dialog_negative),
                        ProceedAction(onCancel)
                    )
                    // The diagnostic starts 500 ms after the dialog. Each state observer is given
                    // testListVm, which holds the state live data that checkData observes.
                    delay(500L)
                    val id = it.testModel.id
                    // The id selects the diagnostic. The params type check above does not tie a
                    // type to an id, so an id outside these five throws here.
                    when (id) {
                        TestTypeEnum.WIFI -> testListVm.wifiDiagnostic.execute(CommonDiagnosticModel(WifiStateObserver(testListVm)))
                        TestTypeEnum.SIM -> testListVm.simDiagnostic.execute(CommonDiagnosticModel(SimStateObserver(testListVm)))
                        TestTypeEnum.ACCELEROMETER -> testListVm.accelerometerDiagnostic.execute(CommonDiagnosticModel(AccelerometerStateObserver(testListVm)))
                        TestTypeEnum.MEMORY -> testListVm.memoryDiagnostic.execute(CommonDiagnosticModel(MemoryStateObserver(testListVm)))
                        TestTypeEnum.STORAGE -> testListVm.storageDiagnostic.execute(CommonDiagnosticModel(StorageStateObserver(testListVm)))
                        else -> throw IllegalArgumentException("unexpected peripheral test " + id.type)
                    }
                }
            } else {
                // Screen tests get the fold-aware prompts. Every other activity test is launched
                // here with only TEST_MODEL_ITEM, without the SECONDARY_SCREEN_BOOLEAN extra that
                // launchTestActivity adds.
                if (it.testModel.id == TestTypeEnum.BACK_SCREEN) {
                    startBackScreenTest(it)
                } else if (it.testModel.id == TestTypeEnum.FRONT_SCREEN) {
                    startFrontScreenTest(it)
                } else {
                    val target = Class.forName(it.testModel.targetActivityClass)
                    activityResultLauncher.launch(
                        Intent(this@TestListActivity, target)
                            .putExtra("TEST_MODEL_ITEM", it)
                    )
                }
            }
        }
    }

    /**
     * Exit flow after all tests. If a SIM test is mandatory and has not succeeded, an OK-only
     * dialog blocks leaving. With no failures, the results are returned at once. With failures,
     * the user chooses between ReloadTestListAction and ClearActivityRef.
     */
    private fun showExitDialog(view: View) {
        if (CoreSDKConfig.getInstance(this).uiConfig.isSimMandatory && !testListVm.testParams.isSimSuccess()) {
            dialog = dialogController.showPositiveDialog(
                getString(R.string.sim_mandatory_title),
                getString(R.string.sim_mandatory_message),
                "OK"
            ) { }
        } else {
            if (!testListVm.testParams.isHaveFail()) {
                finishWithResults()
                return
            }
            dialog?.dismiss()
            dialog = dialogController.showPositiveNegativeDialog(
                getString(R.string.fail_title),
                getString(R.string.fail_message),
                getString(R.string.btn_continue),
                getString(R.string.fail_negative),
                ReloadTestListAction(this),
                ClearActivityRef(this)
            )
        }
    }

    private fun onRunButtonClicked(
        binding: ActivityTestListBinding, view: View
    ) {
        // The button is labelled running and disabled so it cannot start a second pass.
        // continueTestProcess enables it again when nothing is left.
        binding.button.text = getString(R.string.running)
        binding.button.isEnabled = false
        continueTestProcess()
    }

    /**
     * The back button always asks for confirmation, and TestListFinisher and RetryAction handle
     * the two answers.
     */
    private fun onExitClicked(view: View) {
        dialog?.dismiss()
        dialog = dialogController.showPositiveNegativeDialog(
            getString(R.string.exit_title),
            getString(R.string.exit_message),
            getString(R.string.exit_positive),
            getString(R.string.exit_negative),
            TestListFinisher(this),
            RetryAction(this)
        )
    }

    /**
     * Replaces the adapter contents with the new list. The old rows are cleared and reported as
     * changed, then the new entries are added starting at position 0.
     */
    private fun updateTestList(it: ArrayList<BaseTestParams>) {
        testListAdapter.items.clear()
        testListAdapter.notifyDataSetChanged()
        testListAdapter.items.addAll(0, it)
        testListAdapter.notifyItemInserted(0)
    }

}
