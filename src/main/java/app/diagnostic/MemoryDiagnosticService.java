/*
 * Memory diagnostic step that holds a MemoryHw handle, tracks the current MeasuredState and pushes
 * state changes to a listener model. execute records the model, moves to the idle state and
 * launches MemoryTestCoroutine on the main dispatcher. reset drops the listener and writes the
 * loading state directly, without notifying anyone. setState stores a state and forwards it to the
 * listener's event callback when both are set.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MemoryDiagnosticService implements TestStep<CommonDiagnosticModel<MeasuredState>, Object> {
    public final MemoryHw memHw;

    public CommonDiagnosticModel<MeasuredState> listener;
    public MeasuredState state;

    @Override
    public void reset() {
        listener = null;
        state = MeasuredState.LoadingState.INSTANCE;
    }

    @Override
    public boolean accepts(@NonNull Object msg) {
        // Accepts every message; the argument is never inspected.
        return true;
    }

    @Override
    public boolean execute(@NonNull CommonDiagnosticModel<MeasuredState> model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // setState runs before listener is assigned. If a previous listener is still set, it
        // receives this idle state and the new model does not.
        setState(MeasuredState.IdleState.INSTANCE);
        listener = model;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoryTestCoroutine(this, null));
        return true;
    }

    public final void setState(@NonNull MeasuredState val) {
        Intrinsics.checkNotNullParameter(val, "state");
        state = val;
        if(listener != null) {
            Function1<MeasuredState, Unit> event = listener.event;
            if (event != null) {
                event.invoke(val);
            }
        }
    }

    public MemoryDiagnosticService(@NonNull String testName, @NonNull BaseDiagnosticActivity<?, ?> owner, @NonNull MemoryHw memHw) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(memHw, "memHw");

        this.memHw = memHw;
        // Starts in the loading state. testName and owner are checked for null but not stored.
        this.state = MeasuredState.LoadingState.INSTANCE;
    }
}
