/*
 * Holds what a fingerprint test screen needs: the fingerprint test step, an observable test
 * status, a coroutine job slot and a first-run flag that starts as true.
 */
package app.diagnostic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintViewModel extends TestParamsViewModel<FingerprintTestParams> {

    public final TestStep<FingerprintDiagnosticModel, TestOutcome> service;

    public final MutableLiveData<TestState> mutableStatus;

    public final LiveData<TestState> status;

    public Job job;

    public boolean firstRun;

    public FingerprintViewModel(
            TestStep<FingerprintDiagnosticModel, TestOutcome> fingerPrintService
    ) {
        super();
        Intrinsics.checkNotNullParameter(fingerPrintService, "fingerPrintService");
        this.service = fingerPrintService;
        this.mutableStatus = new MutableLiveData<TestState>();
        // status is the same object as mutableStatus typed as LiveData, so a value set on
        // mutableStatus reaches every observer of status.
        this.status = this.mutableStatus;
        this.firstRun = true;
    }
}
