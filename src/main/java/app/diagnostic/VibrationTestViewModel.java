/*
 * View model for the vibration test that holds the diagnostic service and a TestAction state
 * starting at StartAction; state is a read-only view of the same MutableLiveData that stateLive
 * updates.
 */
package app.diagnostic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.VibrationTestParams;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationTestViewModel extends TestParamsViewModel<VibrationTestParams> {
    public final TestStep<VibrationDiagnosticModel, Question> vibrationDiagnosticService;
    public final MutableLiveData<TestAction> stateLive;
    public final LiveData<TestAction> state;

    public VibrationTestViewModel(TestStep<VibrationDiagnosticModel, Question> vibrationDiagnosticService) {
        Intrinsics.checkNotNullParameter(vibrationDiagnosticService, "vibrationDiagnosticService");
        this.vibrationDiagnosticService = vibrationDiagnosticService;
        MutableLiveData<TestAction> stateData = new MutableLiveData<>(TestAction.StartAction.instance);
        this.stateLive = stateData;
        // The cast exposes the same object, not a copy.
        this.state = (MutableLiveData) stateData;
    }
}
