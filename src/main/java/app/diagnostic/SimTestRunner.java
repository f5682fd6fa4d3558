/*
 * Runs the SIM test step and reports its progress as AttestationState values. execute() stores the
 * model as the listener and emits Running. It then reports Success at once when the SIM connection
 * check returns false, or otherwise launches a coroutine on the IO dispatcher that continues
 * through SimTestStarter. setState() is the path for each state change shown here: it records the
 * state and forwards it to the listener's event function when both exist. reset() clears the
 * listener and returns state to Idle.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SimTestRunner implements TestStep<CommonDiagnosticModel<AttestationState>, Object> {
    public final SimHw simHw;
    public final PermissionChecker networkApi;

    /**
     * The model whose event function receives state changes. It is null before the first execute
     * and after reset, and then setState only records the value.
     */
    public CommonDiagnosticModel<AttestationState> listener;
    public AttestationState state;

    @Override
    public void reset() {
        listener = null;
        state = AttestationState.Idle.INSTANCE;
    }

    @Override
    public boolean accepts(@NonNull Object msg) {
        return true;
    }

    @Override
    public boolean execute(@NonNull CommonDiagnosticModel<AttestationState> model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // The new listener is attached first, so the new model receives Running.
        listener = model;
        setState(AttestationState.Running.INSTANCE);
        // When the check returns false, the listener sees Running and then Success on the calling
        // thread, and no coroutine starts.
        if (!simHw.doSimConnectionAvailability()) {
            setState(AttestationState.Success.INSTANCE);
        } else {
            // The coroutine runs on the IO dispatcher, so execute returns true before that work
            // finishes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SimTestStarter(this).start(scope, continuation));
        }

        return true;
    }

    public final void setState(@NonNull AttestationState val) {
        Intrinsics.checkNotNullParameter(val, "state");
        // The state is stored even when no listener is attached, so it can be read later.
        this.state = val;

        if(listener != null) {
            Function1<AttestationState, Unit> event = listener.event;
            if (event != null) {
                event.invoke(val);
            }
        }
    }

    public SimTestRunner(@NonNull String testName, @NonNull BaseDiagnosticActivity<?, ?> owner, @NonNull SimHw simHw, @NonNull PermissionChecker networkApi) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(simHw, "simHw");
        Intrinsics.checkNotNullParameter(networkApi, "acmeNetworkApi");

        this.simHw = simHw;
        this.networkApi = networkApi;
        // Starts as Idle, the same value that reset restores.
        this.state = AttestationState.Idle.INSTANCE;
    }
}
