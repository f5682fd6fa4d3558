package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;

public final class SimTestRunner implements TestStep<CommonDiagnosticModel<AttestationState>, Object> {
    public final SimHw simHw;
    public final PermissionChecker networkApi;

    public CommonDiagnosticModel<AttestationState> listener;
    public AttestationState state;

    /**
     * Does not notify: the listener is dropped and state returns to Idle.
     */
    @Override
    public void reset() {
        listener = null;
        state = AttestationState.Idle.instance;
    }

    @Override
    public boolean accepts(@NonNull Object msg) {
        return true;
    }

    @Override
    public boolean execute(@NonNull CommonDiagnosticModel<AttestationState> model) {
        gb.l_2.f(model, "model");

        // Running is set before the new listener is attached, so the new model never receives it.
        setState(AttestationState.Running.instance);
        listener = model;
        // When this returns false, Success is reported at once and no background work starts.
        if (!simHw.doSimConnectionAvailability()) {
            setState(AttestationState.Success.instance);
        } else {
            // Only this branch starts SimTestStarter. Either way execute returns true.
            pb.g_2.d(pb.l0_2.a(pb.z0_2.b()), null, null, new SimTestStarter(this, null), 3, null);
        }

        return true;
    }

    /**
     * The state is stored even when no listener or event callback is set.
     */
    public final void setState(@NonNull AttestationState val) {
        gb.l_2.f(val, "state");
        this.state = val;

        if(listener != null) {
            fb.l_2<AttestationState, ua.t_2> event = listener.event;
            if (event != null) {
                event.i(val);
            }
        }
    }

    /**
     * testName and owner are not stored; networkApi is kept.
     */
    public SimTestRunner(@NonNull String testName, @NonNull BaseDiagnosticActivity<?, ?> owner, @NonNull SimHw simHw, @NonNull PermissionChecker networkApi) {
        gb.l_2.f(testName, "testName");
        gb.l_2.f(owner, "owner");
        gb.l_2.f(simHw, "simHw");
        gb.l_2.f(networkApi, "acmeNetworkApi");

        this.simHw = simHw;
        this.networkApi = networkApi;
        this.state = AttestationState.Idle.instance;
    }
}
