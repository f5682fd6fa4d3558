package app.diagnostic;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.x_2;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.VibrationTestParams;

import runtime.NullChecks;

/**
 * Vibration view model whose state starts at StartAction. stateLive and state are the same object.
 */
public final class VibrationTestViewModel extends TestParamsViewModel<VibrationTestParams> {
    public final TestStep<VibrationDiagnosticModel, Question> vibrationDiagnosticService;
    public final a0_2<TestAction> stateLive;
    public final x_2<TestAction> state;

    public VibrationTestViewModel(TestStep<VibrationDiagnosticModel, Question> vibrationDiagnosticService) {
        NullChecks.checkParameter(vibrationDiagnosticService, "vibrationDiagnosticService");
        this.vibrationDiagnosticService = vibrationDiagnosticService;
        a0_2<TestAction> stateData = new a0_2<>(TestAction.StartAction.INSTANCE);
        this.stateLive = stateData;
        this.state = (a0_2) stateData;
    }
}
