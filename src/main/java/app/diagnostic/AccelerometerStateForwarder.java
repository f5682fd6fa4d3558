/*
 * Kotlin one-argument function object that pushes each DiagnosticState it is given into
 * OrchestratorViewModel's accelerometerStateLive via setValue.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each DiagnosticState it receives into the test list's accelerometerStateLive. A null
 * state throws before anything is forwarded.
 */
public final class AccelerometerStateForwarder extends Lambda<Unit> implements Function1<DiagnosticState, Unit> {
    public final OrchestratorViewModel viewModel;

    public AccelerometerStateForwarder(OrchestratorViewModel viewModel) {
        // super(1) gives the Kotlin Lambda base its arity, matching Function1.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(DiagnosticState diagnosticState) {
        Intrinsics.checkNotNullParameter(diagnosticState, "it");
        // Unlike AccelerometerStateObserver, the state is stored as is, without an Event wrapper.
        this.viewModel.accelerometerStateLive.setValue(diagnosticState);
        return Unit.INSTANCE;
    }
}
