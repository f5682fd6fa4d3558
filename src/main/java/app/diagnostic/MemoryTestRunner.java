package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;

public final class MemoryTestRunner implements TestStep<CommonDiagnosticModel<ResultState2>, Object> {
    public final MemoryHw memHw;

    public CommonDiagnosticModel<ResultState2> listener;
    public ResultState2 state;

    /**
     * Does not notify: the listener is dropped and state returns straight to Loading.
     */
    @Override
    public void reset() {
        listener = null;
        state = ResultState2.LoadingState.instance;
    }

    @Override
    public boolean accepts(@NonNull Object msg) {
        return true;
    }

    @Override
    public boolean execute(@NonNull CommonDiagnosticModel<ResultState2> model) {
        gb.l_2.f(model, "model");
        // Idle is set before the new listener is attached, so the new model never receives it.
        // Only a listener left over from an earlier run would.
        setState(ResultState2.IdleState.instance);
        listener = model;
        // execute returns true for every model.
        pb.g_2.d(pb.l0_2.a(pb.z0_2.c()), null, null, new MemoryTestCoroutine(this, null), 3, null);
        return true;
    }

    /**
     * The state is stored even when no listener or event callback is set.
     */
    public final void setState(@NonNull ResultState2 val) {
        gb.l_2.f(val, "state");
        state = val;
        if(listener != null) {
            fb.l_2<ResultState2, ua.t_2> event = listener.event;
            if (event != null) {
                event.i(val);
            }
        }
    }

    /**
     * testName and owner are not stored.
     */
    public MemoryTestRunner(@NonNull String testName, @NonNull BaseDiagnosticActivity<?, ?> owner, @NonNull MemoryHw memHw) {
        gb.l_2.f(testName, "testName");
        gb.l_2.f(owner, "owner");
        gb.l_2.f(memHw, "memHw");

        this.memHw = memHw;
        this.state = ResultState2.LoadingState.instance;
    }
}
