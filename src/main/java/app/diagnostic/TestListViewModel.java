package app.diagnostic;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.x_2;

import java.util.ArrayList;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContent;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;

import runtime.NullChecks;

/**
 * Holds the test list, the selected test and per-test state. Each a0_2 is also exposed as an x_2
 * field pointing to the same object.
 */
public final class TestListViewModel extends s0_2 {
    public final TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerService;
    public final x_2<DiagnosticState> accelerometerStateFlow;
    public final a0_2<DiagnosticState> accelerometerStateLive;
    public final TestStep<CommonDiagnosticModel<ResultState2>, Object> memoryService;
    public final x_2<ResultState2> memoryStateFlow;
    public final a0_2<ResultState2> memoryStateLive;
    public final x_2<BaseTestParams> selectedTest;
    public final a0_2<BaseTestParams> selectedTestLive;
    public final TestStep<CommonDiagnosticModel<AttestationState>, Object> simService;
    public final x_2<AttestationState> simStateFlow;
    public final a0_2<AttestationState> simStateLive;
    public final TestStep<CommonDiagnosticModel<ResultState2>, Object> storageService;
    public final x_2<ResultState2> storageStateFlow;
    public final a0_2<ResultState2> storageStateLive;
    public ArrayList<BaseTestParams> testParams;
    public final a0_2<ArrayList<BaseTestParams>> testListLive;
    public final TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiService;
    public final x_2<UiEvent> wifiStateFlow;
    public final a0_2<UiEvent> wifiStateLive;

    public TestListViewModel(TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnosticService, TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnosticService, TestStep<CommonDiagnosticModel<ResultState2>, Object> storageDiagnosticService, TestStep<CommonDiagnosticModel<ResultState2>, Object> memoryDiagnosticService, TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnosticService) {
        NullChecks.checkParameter(simDiagnosticService, "simDiagnosticService");
        NullChecks.checkParameter(wifiDiagnosticService, "wifiDiagnosticService");
        NullChecks.checkParameter(storageDiagnosticService, "storageDiagnosticService");
        NullChecks.checkParameter(memoryDiagnosticService, "memoryDiagnosticService");
        NullChecks.checkParameter(accelerometerDiagnosticService, "accelerometerDiagnosticService");
        this.simService = simDiagnosticService;
        this.wifiService = wifiDiagnosticService;
        this.storageService = storageDiagnosticService;
        this.memoryService = memoryDiagnosticService;
        this.accelerometerService = accelerometerDiagnosticService;
        ArrayList<BaseTestParams> value = new ArrayList<>();
        this.testParams = value;
        // testListLive starts with the same list object as testParams. If testParams is
        // reassigned, observers see the new list only after updateTestStatus posts it.
        a0_2<ArrayList<BaseTestParams>> testListData = new a0_2<>(value);
        this.testListLive = testListData;
        a0_2 selectedData = new a0_2<>();
        this.selectedTestLive = selectedData;
        // Same object as selectedTestLive, so a value set through either is read through both.
        this.selectedTest = (a0_2) selectedData;
        a0_2 simData = new a0_2<>(AttestationState.Idle.INSTANCE);
        this.simStateLive = simData;
        this.simStateFlow = (a0_2) simData;
        a0_2 wifiData = new a0_2<>(UiEvent.Idle.INSTANCE);
        this.wifiStateLive = wifiData;
        this.wifiStateFlow = (a0_2) wifiData;
        a0_2 storageData = new a0_2<>(ResultState2.LoadingState.INSTANCE);
        this.storageStateLive = storageData;
        this.storageStateFlow = (a0_2) storageData;
        a0_2 memoryData = new a0_2<>(ResultState2.LoadingState.INSTANCE);
        this.memoryStateLive = memoryData;
        this.memoryStateFlow = (a0_2) memoryData;
        // Initial states: SIM and Wi-Fi start idle, storage and memory start loading, and the
        // accelerometer starts idle.
        a0_2 accelerometerData = new a0_2<>(DiagnosticState.IdleState.instance);
        this.accelerometerStateLive = accelerometerData;
        this.accelerometerStateFlow = (a0_2) accelerometerData;
    }

    /**
     * Re-posts the current selection so observers run again. Nothing happens when no test is
     * selected.
     */
    public final void retrySelectedTest() {
        BaseTestParams selected = this.selectedTest.e();
        if (selected != null) {
            this.selectedTestLive.o(selected);
        }
    }

    public final void updateTestStatus(TestStatus testStatus) {
        NullChecks.checkParameter(testStatus, "testStatus");
        BaseTestParams selected = this.selectedTest.e();
        if (selected != null) {
            ArrayList<BaseTestParams> arrayList = this.testParams;
            // The selected test must be in testParams. Otherwise indexOf returns -1 and get throws
            // IndexOutOfBoundsException.
            int indexOf = arrayList.indexOf(selected);
            arrayList.get(indexOf).getTestModel().setTestStatus(testStatus);
            TestTypeEnum id = selected.getTestModel().getId();
            NullChecks.checkParameter(id, "testModel");
            // Depends on TestTypeEnum declaration order: 9 or 10 reset Wi-Fi, 11 accelerometer, 12
            // memory, 13 storage. Reordering the enum changes which service resets.
            int ordinal = id.ordinal();
            if (!(ordinal != 9 && ordinal != 10)) {
                this.wifiService.reset();
            } else if (ordinal == 11) {
                this.accelerometerService.reset();
            } else if (ordinal == 12) {
                this.memoryService.reset();
            } else if (ordinal == 13) {
                this.storageService.reset();
            }
        }
        // The list is posted even when nothing is selected, so observers always refresh.
        this.testListLive.o(this.testParams);
    }

    public final BaseTestContentDialog getDialogContent() {
        BaseTestContent baseTestContent;
        // Returns null when no test is selected or its UI model is not a dialog.
        BaseTestParams selected = this.selectedTestLive.e();
        if (selected == null) {
            baseTestContent = null;
        } else {
            baseTestContent = selected.getUiModel();
        }
        if (baseTestContent instanceof BaseTestContentDialog) {
            return (BaseTestContentDialog) baseTestContent;
        }
        return null;
    }

    /**
     * Returns true when no test has id BACK_SCREEN, including when the list is empty.
     */
    public final boolean hasNoBackScreenTests() {
        ArrayList arrayList = new ArrayList();
        for (BaseTestParams baseTestParams : testParams) {
            if (baseTestParams.getTestModel().getId() == TestTypeEnum.BACK_SCREEN) {
                arrayList.add(baseTestParams);
            }
        }
        return arrayList.isEmpty();
    }
}
