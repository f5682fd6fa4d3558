package app.diagnostic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams;

/**
 * status is the same object as mutableStatus, exposed as read-only LiveData, so values set on
 * mutableStatus reach status observers. firstRun starts true.
 */
public final class FingerprintViewModel extends TestParamsViewModel<FingerprintTestParams> {

    public final TestStep<FingerprintDiagnosticModel, TestOutcome> service;

    public final MutableLiveData<TestState> mutableStatus;

    public final LiveData<TestState> status;

    public pb.u1_2 job;

    public boolean firstRun;

    public FingerprintViewModel(
            TestStep<FingerprintDiagnosticModel, TestOutcome> fingerPrintService
    ) {
        super();
        gb.l_2.f(fingerPrintService, "fingerPrintService");
        this.service = fingerPrintService;
        this.mutableStatus = new MutableLiveData<TestState>();
        this.status = this.mutableStatus;
        this.firstRun = true;
    }
}
