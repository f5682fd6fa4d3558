/*
 * Function object that a memory-state source calls with each new MeasuredState. It writes the
 * state straight into the view model's memoryStateLive, so observers of that LiveData receive it.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each emitted MeasuredState to the view model's memoryStateLive.
 */
public final class MemoryStateForwarder extends Lambda<Unit> implements Function1<MeasuredState, Unit> {
    public final OrchestratorViewModel viewModel;

    public MemoryStateForwarder(OrchestratorViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(MeasuredState state) {
        // A null state fails here, before memoryStateLive is touched.
        Intrinsics.checkNotNullParameter(state, "it");
        // LiveData.setValue must run on the main thread, so invoke must be called there.
        this.viewModel.memoryStateLive.setValue(state);
        return Unit.INSTANCE;
    }
}
