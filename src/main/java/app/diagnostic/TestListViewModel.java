/*
 * Holds the test list and the selected test for the diagnostic list screen, exposing each as
 * LiveData, plus one Event-wrapped state LiveData per diagnostic service (SIM, Wi-Fi, storage,
 * memory, accelerometer) seeded with an idle or loading value. Each mutable field and its
 * read-only partner refer to one object, so setting the mutable side notifies observers of the
 * other. updateTestStatus writes a status into the selected test inside testParams, resets the
 * service for that test type and republishes the list. getDialogContent and hasBackScreenTest only
 * read the selection and the list.
 */
package app.diagnostic;

import java.util.ArrayList;
import java.util.Collection;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContent;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import kotlin.jvm.internal.Intrinsics;

public final class TestListViewModel extends androidx.lifecycle.ViewModel {
    public final TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnostic;
    public final TestStep<CommonDiagnosticModel<MeasuredState>, Object> storageDiagnostic;
    public final TestStep<CommonDiagnosticModel<MeasuredState>, Object> memoryDiagnostic;
    public final TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnostic;
    public final TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnostic;
    /**
     * The same ArrayList that mutableTestParams starts with; changes made in place reach observers
     * only when mutableTestParams is set again, and if this field is reassigned the LiveData keeps
     * the old list until then.
     */
    public ArrayList<BaseTestParams> testParams;
    /**
     * Each mutable field and the LiveData field after it are one object; the LiveData type hides
     * setValue from observers.
     */
    public final androidx.lifecycle.MutableLiveData<ArrayList<BaseTestParams>> mutableTestParams;
    public final androidx.lifecycle.LiveData<ArrayList<BaseTestParams>> testParamsLive;
    public final androidx.lifecycle.MutableLiveData<BaseTestParams> mutableSelectedParams;
    public final androidx.lifecycle.LiveData<BaseTestParams> selectedParams;

    public final androidx.lifecycle.MutableLiveData<Event<DiagnosticState>> mutableAccelerometerState;
    public final androidx.lifecycle.LiveData<Event<DiagnosticState>> accelerometerState;

    public final androidx.lifecycle.MutableLiveData<Event<MeasuredState>> mutableStorageState;
    public final androidx.lifecycle.LiveData<Event<MeasuredState>> storageState;

    public final androidx.lifecycle.MutableLiveData<Event<MeasuredState>> mutableMemoryState;
    public final androidx.lifecycle.LiveData<Event<MeasuredState>> memoryState;

    public final androidx.lifecycle.MutableLiveData<Event<UiEvent>> mutableWifiState;
    public final androidx.lifecycle.LiveData<Event<UiEvent>> wifiState;

    public final androidx.lifecycle.MutableLiveData<Event<AttestationState>> mutableSimState;
    public final androidx.lifecycle.LiveData<Event<AttestationState>> simState;

    public TestListViewModel(TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnosticService,
                         TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnosticService,
                         TestStep<CommonDiagnosticModel<MeasuredState>, Object> storageDiagnosticService,
                         TestStep<CommonDiagnosticModel<MeasuredState>, Object> memoryDiagnosticService,
                         TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnosticService) {
        Intrinsics.checkNotNullParameter(simDiagnosticService, "simDiagnosticService");
        Intrinsics.checkNotNullParameter(wifiDiagnosticService, "wifiDiagnosticService");
        Intrinsics.checkNotNullParameter(storageDiagnosticService, "storageDiagnosticService");
        Intrinsics.checkNotNullParameter(memoryDiagnosticService, "memoryDiagnosticService");
        Intrinsics.checkNotNullParameter(accelerometerDiagnosticService, "accelerometerDiagnosticService");

        this.simDiagnostic = simDiagnosticService;
        this.wifiDiagnostic = wifiDiagnosticService;
        this.storageDiagnostic = storageDiagnosticService;
        this.memoryDiagnostic = memoryDiagnosticService;
        this.accelerometerDiagnostic = accelerometerDiagnosticService;
        testParams = new ArrayList<>();
        // The LiveData holds the testParams list itself, not a copy.
        androidx.lifecycle.MutableLiveData<ArrayList<BaseTestParams>> mutableTestParams2 = new androidx.lifecycle.MutableLiveData<>(testParams);
        this.mutableTestParams = mutableTestParams2;
        this.testParamsLive = mutableTestParams2;
        // No initial value, so selectedParams.getValue() is null until a selection is set.
        androidx.lifecycle.MutableLiveData<BaseTestParams> mutableSelectedParams2 = new androidx.lifecycle.MutableLiveData<>();
        this.mutableSelectedParams = mutableSelectedParams2;
        this.selectedParams = mutableSelectedParams2;

        // Service states start at idle or loading values so observers receive a starting state as
        // soon as they become active.
        androidx.lifecycle.MutableLiveData<Event<AttestationState>> mutableSimState =
                new androidx.lifecycle.MutableLiveData<>(new Event<AttestationState>(AttestationState.Idle.INSTANCE));
        this.mutableSimState = mutableSimState;
        this.simState = mutableSimState;

        androidx.lifecycle.MutableLiveData<Event<UiEvent>> mutableWifiState =
                new androidx.lifecycle.MutableLiveData<>(new Event<UiEvent>(UiEvent.Idle.INSTANCE));
        this.mutableWifiState = mutableWifiState;
        this.wifiState = mutableWifiState;

        androidx.lifecycle.MutableLiveData<Event<MeasuredState>> mutableStorageState =
                new androidx.lifecycle.MutableLiveData<>(new Event<MeasuredState>(MeasuredState.LoadingState.INSTANCE));
        this.mutableStorageState = mutableStorageState;
        this.storageState = mutableStorageState;

        androidx.lifecycle.MutableLiveData<Event<MeasuredState>> mutableMemoryState =
                new androidx.lifecycle.MutableLiveData<>(new Event<MeasuredState>(MeasuredState.LoadingState.INSTANCE));
        this.mutableMemoryState = mutableMemoryState;
        this.memoryState = mutableMemoryState;

        androidx.lifecycle.MutableLiveData<Event<DiagnosticState>> mutableAccelerometerState =
                new androidx.lifecycle.MutableLiveData<>(new Event<DiagnosticState>(DiagnosticState.IdleState.instance));
        this.mutableAccelerometerState = mutableAccelerometerState;
        this.accelerometerState = mutableAccelerometerState;
    }

    /**
     * Sets the current selection again unchanged so its observers run again; does nothing when
     * nothing is selected, and like any setValue call it must run on the main thread.
     */
    public final void refreshSelected() {
        BaseTestParams e = this.selectedParams.getValue();

        if (e != null) {
            this.mutableSelectedParams.setValue(e);
        }
    }

    public final void updateTestStatus(TestStatus testStatus) {
        Intrinsics.checkNotNullParameter(testStatus, "testStatus");
        BaseTestParams e = this.selectedParams.getValue();

        if (e != null) {
            // indexOf compares with equals; if the selected params are not in testParams it
            // returns -1 and get throws IndexOutOfBoundsException.
            int indexOf = this.testParams.indexOf(e);
            testParams.get(indexOf).getTestModel().setTestStatus(testStatus);
            TestTypeEnum id = e.getTestModel().getId();

            Intrinsics.checkNotNullParameter(id, "testModel");
            // reset the diagnostic service that belongs to the selected test type
            switch (id) {
                case WIFI:
                    wifiDiagnostic.reset();
                    break;
                case SIM:
                    simDiagnostic.reset();
                    break;
                case ACCELEROMETER:
                    accelerometerDiagnostic.reset();
                    break;
                case MEMORY:
                    memoryDiagnostic.reset();
                    break;
                case STORAGE:
                    storageDiagnostic.reset();
                    break;
                // Other test types have no service here, so only their status changes.
                default:
                    break;
            }
        }
        // Republishes even when nothing is selected, so list observers run on every call.
        mutableTestParams.setValue(testParams);
    }

    /**
     * Returns null when nothing is selected or the selected test's UI model is not a dialog model.
     */
    public final BaseTestContentDialog getDialogContent() {
        BaseTestParams e = mutableSelectedParams.getValue();
        BaseTestContent uiModel = e != null ? e.getUiModel() : null;

        return uiModel instanceof BaseTestContentDialog ? (BaseTestContentDialog) uiModel : null;
    }

    /**
     * True when at least one test in the list has the BACK_SCREEN type; the filtered list is built
     * only to test it for emptiness.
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
