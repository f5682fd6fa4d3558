/*
 * Starts the fingerprint test when invoked. It pairs the params' test data with a
 * FingerprintStateForwarder built on the activity's fingerprint view model, and passes the
 * resulting model to that view model's service.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintTestStarter extends Lambda<Unit> implements Function0<Unit> {
    public final FingerprintActivity activity;
    public final FingerprintTestParams params;

    public FingerprintTestStarter(FingerprintActivity activity, FingerprintTestParams params) {
        super(0);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public Unit invoke() {
        // The view model is read at invoke time, not at construction, so the one current at that
        // moment is used.
        FingerprintViewModel vm = activity.getFingerPrintVm();
        FingerprintTestData model = params.getTestModel();
        // Only a null check on the view model.
        vm.getClass();
        Intrinsics.checkNotNullParameter(model, "model");
        // The same view model both owns the service and backs the forwarder placed in the model.
        vm.service.execute(new FingerprintDiagnosticModel(model, new FingerprintStateForwarder(vm)));
        return Unit.INSTANCE;
    }
}
