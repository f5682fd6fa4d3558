package app.diagnostic;

import java.util.ArrayList;
import java.util.Collection;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContent;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;

/**
 * Holds the list of test parameters, the current selection and one state holder per diagnostic
 * service. Each mutable field and its wider-typed partner point at the same object.
 */
public final class TestViewModel extends androidx.lifecycle.s0_2 {
    public final TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnostic;
    public final TestStep<CommonDiagnosticModel<ResultState2>, Object> storageDiagnostic;
    public final TestStep<CommonDiagnosticModel<ResultState2>, Object> memoryDiagnostic;
    public final TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnostic;
    public final TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnostic;
    public ArrayList<BaseTestParams> testParams;
    public final androidx.lifecycle.a0_2<ArrayList<BaseTestParams>> mutableTestParams;
    public final androidx.lifecycle.x_2<ArrayList<BaseTestParams>> testParamsLive;
    public final androidx.lifecycle.a0_2<BaseTestParams> mutableSelectedParams;
    public final androidx.lifecycle.x_2<BaseTestParams> selectedParams;

    public final androidx.lifecycle.a0_2<Event<DiagnosticState>> mutableAccelerometerState;
    public final androidx.lifecycle.x_2<Event<DiagnosticState>> accelerometerState;

    public final androidx.lifecycle.a0_2<Event<ResultState2>> mutableStorageState;
    public final androidx.lifecycle.x_2<Event<ResultState2>> storageState;

    public final androidx.lifecycle.a0_2<Event<ResultState2>> mutableMemoryState;
    public final androidx.lifecycle.x_2<Event<ResultState2>> memoryState;

    public final androidx.lifecycle.a0_2<Event<UiEvent>> mutableWifiState;
    public final androidx.lifecycle.x_2<Event<UiEvent>> wifiState;

    public final androidx.lifecycle.a0_2<Event<AttestationState>> mutableSimState;
    public final androidx.lifecycle.x_2<Event<AttestationState>> simState;

    public TestViewModel(TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnosticService,
                         TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnosticService,
                         TestStep<CommonDiagnosticModel<ResultState2>, Object> storageDiagnosticService,
                         TestStep<CommonDiagnosticModel<ResultState2>, Object> memoryDiagnosticService,
                         TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnosticService) {
        gb.l_2.f(simDiagnosticService, "simDiagnosticService");
        gb.l_2.f(wifiDiagnosticService, "wifiDiagnosticService");
        gb.l_2.f(storageDiagnosticService, "storageDiagnosticService");
        gb.l_2.f(memoryDiagnosticService, "memoryDiagnosticService");
        gb.l_2.f(accelerometerDiagnosticService, "accelerometerDiagnosticService");

        this.simDiagnostic = simDiagnosticService;
        this.wifiDiagnostic = wifiDiagnosticService;
        this.storageDiagnostic = storageDiagnosticService;
        this.memoryDiagnostic = memoryDiagnosticService;
        this.accelerometerDiagnostic = accelerometerDiagnosticService;
        // testParams is the same instance given to mutableTestParams, so changes to an entry are
        // visible through both before any new value is passed in.
        testParams = new ArrayList<>();
        androidx.lifecycle.a0_2<ArrayList<BaseTestParams>> mutableTestParams2 = new androidx.lifecycle.a0_2<>(testParams);
        this.mutableTestParams = mutableTestParams2;
        this.testParamsLive = mutableTestParams2;
        androidx.lifecycle.a0_2<BaseTestParams> mutableSelectedParams2 = new androidx.lifecycle.a0_2<>();
        this.mutableSelectedParams = mutableSelectedParams2;
        this.selectedParams = mutableSelectedParams2;

        androidx.lifecycle.a0_2<Event<AttestationState>> mutableSimState =
                new androidx.lifecycle.a0_2<>(new Event<AttestationState>(AttestationState.Idle.INSTANCE));
        this.mutableSimState = mutableSimState;
        this.simState = mutableSimState;

        androidx.lifecycle.a0_2<Event<UiEvent>> mutableWifiState =
                new androidx.lifecycle.a0_2<>(new Event<UiEvent>(UiEvent.Idle.INSTANCE));
        this.mutableWifiState = mutableWifiState;
        this.wifiState = mutableWifiState;

        // Storage and memory start in LoadingState, while SIM, wifi and accelerometer start idle.
        // This matches the state each service sets for itself on creation or reset.
        androidx.lifecycle.a0_2<Event<ResultState2>> mutableStorageState =
                new androidx.lifecycle.a0_2<>(new Event<ResultState2>(ResultState2.LoadingState.INSTANCE));
        this.mutableStorageState = mutableStorageState;
        this.storageState = mutableStorageState;

        androidx.lifecycle.a0_2<Event<ResultState2>> mutableMemoryState =
                new androidx.lifecycle.a0_2<>(new Event<ResultState2>(ResultState2.LoadingState.INSTANCE));
        this.mutableMemoryState = mutableMemoryState;
        this.memoryState = mutableMemoryState;

        androidx.lifecycle.a0_2<Event<DiagnosticState>> mutableAccelerometerState =
                new androidx.lifecycle.a0_2<>(new Event<DiagnosticState>(DiagnosticState.IdleState.instance));
        this.mutableAccelerometerState = mutableAccelerometerState;
        this.accelerometerState = mutableAccelerometerState;
    }

    /**
     * Hands the current selection back to the same holder so observers see it again. Does nothing
     * when nothing is selected.
     */
    public final void refreshSelected() {
        BaseTestParams e = this.selectedParams.e();

        if (e != null) {
            this.mutableSelectedParams.o(e);
        }
    }

    public final void updateTestStatus(TestStatus testStatus) {
        gb.l_2.f(testStatus, "testStatus");
        BaseTestParams e = this.selectedParams.e();

        if (e != null) {
            // indexOf matches by equals, so the status is set on the list entry equal to the
            // selection, which is not necessarily the same instance.
            int indexOf = this.testParams.indexOf(e);
            testParams.get(indexOf).getTestModel().setTestStatus(testStatus);
            TestTypeEnum id = e.getTestModel().getId();

            gb.l_2.f(id, "testModel");
            // reset the diagnostic service that belongs to the selected test type
            switch (id.ordinal()) {
                // These cases key on the declaration position of TestTypeEnum constants. Inserting
                // or reordering constants before these positions changes which service gets reset.
                case 9:
                case 10:
                    wifiDiagnostic.reset();
                    break;
                case 11:
                    accelerometerDiagnostic.reset();
                    break;
                case 12:
                    memoryDiagnostic.reset();
                    break;
                case 13:
                    storageDiagnostic.reset();
                    break;
                default:
                    break;
            }
        }
        // Runs even when nothing is selected, and passes the same list instance again rather than
        // a copy.
        mutableTestParams.o(testParams);
    }

    /**
     * Returns null when nothing is selected or when the selected UI model is not a dialog.
     */
    public final BaseTestContentDialog getDialogContent() {
        BaseTestParams e = mutableSelectedParams.e();
        BaseTestContent uiModel = e != null ? e.getUiModel() : null;

        return uiModel instanceof BaseTestContentDialog ? (BaseTestContentDialog) uiModel : null;
    }

    /**
     * True when at least one entry is BACK_SCREEN; an empty list gives false.
     */
    public final boolean hasBackScreenTest() {
        Iterable iterable = this.testParams;

        Collection arrayList = new ArrayList();

        for (Object element : iterable) {
            if (((BaseTestParams) element).getTestModel().getId() == TestTypeEnum.BACK_SCREEN) {
                arrayList.add(element);
            }
        }
        return !arrayList.isEmpty();
    }
}
