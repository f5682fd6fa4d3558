/*
 * Acts as a one-argument Kotlin function that stores each AttestationState, unwrapped, on
 * OrchestratorViewModel.simStateLive.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each AttestationState on to the view model's simStateLive. A null or differently typed
 * value fails before anything is passed on.
 */
public final class SimStateForwarder extends Lambda<Unit> implements Function1<AttestationState, Unit> {
    public final OrchestratorViewModel target;

    public SimStateForwarder(OrchestratorViewModel target) {
        // Arity 1 matches the single AttestationState argument that invoke takes.
        super(1);
        this.target = target;
    }

    @Override
    public Unit invoke(AttestationState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike StorageStateForwarder, which calls postValue, this calls setValue and passes the
        // state without an Event wrapper.
        this.target.simStateLive.setValue(it);
        return Unit.INSTANCE;
    }
}
