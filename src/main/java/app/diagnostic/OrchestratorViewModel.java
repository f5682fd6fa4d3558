/*
 * Holds the orchestrator's test list, the selected test and one observable state per diagnostic
 * service: SIM, Wi-Fi, storage, memory and accelerometer. Screens set selectedTestLive and read
 * the state LiveData. updateTestStatus writes a status into the selected test's entry in
 * testParams, resets the matching service and republishes the list through testListLive.
 * retrySelectedTest re-emits the selection, getDialogContent reads the selected test's UI model,
 * and hasNoBackScreenTests scans testParams. Every write uses setValue, so callers must be on the
 * main thread.
 */
package app.diagnostic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContent;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the test list, the selected test and per-test state. Each MutableLiveData is also exposed as a LiveData
 * field pointing to the same object.
 */
public final class OrchestratorViewModel extends ViewModel {
    /**
     * The five TestStep services are only reset in this class, from updateTestStatus. Their state
     * LiveData fields are written from outside.
     */
    public final TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerService;
    public final LiveData<DiagnosticState> accelerometerStateFlow;
    public final MutableLiveData<DiagnosticState> accelerometerStateLive;
    public final TestStep<CommonDiagnosticModel<MeasuredState>, Object> memoryService;
    public final LiveData<MeasuredState> memoryStateFlow;
    public final MutableLiveData<MeasuredState> memoryStateLive;
    public final LiveData<BaseTestParams> selectedTest;
    public final MutableLiveData<BaseTestParams> selectedTestLive;
    public final TestStep<CommonDiagnosticModel<AttestationState>, Object> simService;
    public final LiveData<AttestationState> simStateFlow;
    public final MutableLiveData<AttestationState> simStateLive;
    public final TestStep<CommonDiagnosticModel<MeasuredState>, Object> storageService;
    public final LiveData<MeasuredState> storageStateFlow;
    public final MutableLiveData<MeasuredState> storageStateLive;
    /**
     * updateTestStatus changes entries in place, so this list must contain the same BaseTestParams
     * that get selected, or ones equal to them.
     */
    public ArrayList<BaseTestParams> testParams;
    public final MutableLiveData<ArrayList<BaseTestParams>> testListLive;
    public final TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiService;
    public final LiveData<UiEvent> wifiStateFlow;
    public final MutableLiveData<UiEvent> wifiStateLive;

    /**
     * Every service is null-checked before any field is assigned, so all five service fields are
     * non-null afterwards.
     */
    public OrchestratorViewModel(TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnosticService, TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnosticService, TestStep<CommonDiagnosticModel<MeasuredState>, Object> storageDiagnosticService, TestStep<CommonDiagnosticModel<MeasuredState>, Object> memoryDiagnosticService, TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnosticService) {
        Intrinsics.checkNotNullParameter(simDiagnosticService, "simDiagnosticService");
        Intrinsics.checkNotNullParameter(wifiDiagnosticService, "wifiDiagnosticService");
        Intrinsics.checkNotNullParameter(storageDiagnosticService, "storageDiagnosticService");
        Intrinsics.checkNotNullParameter(memoryDiagnosticService, "memoryDiagnosticService");
        Intrinsics.checkNotNullParameter(accelerometerDiagnosticService, "accelerometerDiagnosticService");
        this.simService = simDiagnosticService;
        this.wifiService = wifiDiagnosticService;
        this.storageService = storageDiagnosticService;
        this.memoryService = memoryDiagnosticService;
        this.accelerometerService = accelerometerDiagnosticService;
        ArrayList<BaseTestParams> value = new ArrayList<>();
        this.testParams = value;
        // testListLive starts with the same list object as testParams. If testParams is
        // reassigned, observers see the new list only after updateTestStatus posts it.
        MutableLiveData<ArrayList<BaseTestParams>> testListData = new MutableLiveData<>(value);
        this.testListLive = testListData;
        // Created with no value, so getValue returns null until a test is selected. The methods
        // below treat that as nothing selected.
        MutableLiveData selectedData = new MutableLiveData<>();
        this.selectedTestLive = selectedData;
        // Same object as selectedTestLive, so a value set through either is read through both.
        this.selectedTest = selectedData;
        MutableLiveData simData = new MutableLiveData<>(AttestationState.Idle.INSTANCE);
        this.simStateLive = simData;
        this.simStateFlow = simData;
        MutableLiveData wifiData = new MutableLiveData<>(UiEvent.Idle.INSTANCE);
        this.wifiStateLive = wifiData;
        this.wifiStateFlow = wifiData;
        MutableLiveData storageData = new MutableLiveData<>(MeasuredState.LoadingState.INSTANCE);
        this.storageStateLive = storageData;
        this.storageStateFlow = storageData;
        MutableLiveData memoryData = new MutableLiveData<>(MeasuredState.LoadingState.INSTANCE);
        // memoryStateLive is what MemoryStateForwarder writes each new MeasuredState into.
        this.memoryStateLive = memoryData;
        this.memoryStateFlow = memoryData;
        // Initial states: SIM and Wi-Fi start idle, storage and memory start loading, and the
        // accelerometer starts idle.
        MutableLiveData accelerometerData = new MutableLiveData<>(DiagnosticState.IdleState.instance);
        this.accelerometerStateLive = accelerometerData;
        this.accelerometerStateFlow = accelerometerData;
    }

    /**
     * Re-posts the current selection so observers run again. Nothing happens when no test is
     * selected.
     */
    public final void retrySelectedTest() {
        // Setting the same object again still notifies active observers, because LiveData
        // dispatches on every setValue.
        BaseTestParams selected = this.selectedTest.getValue();
        if (selected != null) {
            this.selectedTestLive.setValue(selected);
        }
    }

    public final void updateTestStatus(TestStatus testStatus) {
        Intrinsics.checkNotNullParameter(testStatus, "testStatus");
        // Example: with list [A, B] and B selected, indexOf finds 1, B's model gets the new
        // status, and B's service is reset if its id is one of the five handled types.
        BaseTestParams selected = this.selectedTest.getValue();
        if (selected != null) {
            ArrayList<BaseTestParams> arrayList = this.testParams;
            // The selected test must be in testParams. Otherwise indexOf returns -1 and get throws
            // IndexOutOfBoundsException.
            int indexOf = arrayList.indexOf(selected);
            // The status goes onto the entry's test model, so anything holding that same object
            // sees the change before testListLive is posted.
            arrayList.get(indexOf).getTestModel().setTestStatus(testStatus);
            // The service to reset is chosen from the selected test's id. Other ids, such as
            // BACK_SCREEN, reset nothing.
            TestTypeEnum id = selected.getTestModel().getId();
            Intrinsics.checkNotNullParameter(id, "testModel");
            // The Wi-Fi, SIM, accelerometer, memory and storage tests each reset their service.
            if (id == TestTypeEnum.WIFI) {
                this.wifiService.reset();
            } else if (id == TestTypeEnum.SIM) {
                this.simService.reset();
            } else if (id == TestTypeEnum.ACCELEROMETER) {
                this.accelerometerService.reset();
            } else if (id == TestTypeEnum.MEMORY) {
                this.memoryService.reset();
            } else if (id == TestTypeEnum.STORAGE) {
                this.storageService.reset();
            }
        }
        // The list is posted even when nothing is selected, so observers always refresh.
        this.testListLive.setValue(this.testParams);
    }

    /**
     * Reads selectedTestLive, the same object as selectedTest, so it sees the same selection as
     * the other methods.
     */
    public final BaseTestContentDialog getDialogContent() {
        BaseTestContent baseTestContent;
        // Returns null when no test is selected or its UI model is not a dialog.
        BaseTestParams selected = this.selectedTestLive.getValue();
        if (selected == null) {
            baseTestContent = null;
        } else {
            baseTestContent = selected.getUiModel();
        }
        // instanceof is false for null, so the case with no selection also ends in the null
        // return.
        if (baseTestContent instanceof BaseTestContentDialog) {
            return (BaseTestContentDialog) baseTestContent;
        }
        return null;
    }

    /**
     * Returns true when no test has id BACK_SCREEN, including when the list is empty.
     */
    public final boolean hasNoBackScreenTests() {
        // Collects every match before testing for emptiness, so the whole list is always scanned.
        // Example: [WIFI, BACK_SCREEN] gives a one-item list and false.
        ArrayList arrayList = new ArrayList();
        for (BaseTestParams baseTestParams : testParams) {
            if (baseTestParams.getTestModel().getId() == TestTypeEnum.BACK_SCREEN) {
                arrayList.add(baseTestParams);
            }
        }
        return arrayList.isEmpty();
    }
}
