package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams;

/**
 * Starts the fingerprint test, using the activity's view model and the test model from params.
 */
public final class FingerprintTestStarter extends gb.m_2 implements fb.a_2<ua.t_2> {
    public final FingerprintActivity activity;
    public final FingerprintTestParams params;

    public FingerprintTestStarter(FingerprintActivity activity, FingerprintTestParams params) {
        super(0);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public ua.t_2 c() {
        FingerprintViewModel vm = activity.getFingerPrintVm();
        FingerprintTestData model = params.getTestModel();
        // getClass() throws NullPointerException here if the view model is null, before any
        // request is built.
        vm.getClass();
        gb.l_2.f(model, "model");
        // A new request and forwarder are created on every invocation.
        vm.scheduler.run(new FingerprintTestRequest(model, new OuterEventForwarder(vm)));
        return ua.t_2.a;
    }
}
