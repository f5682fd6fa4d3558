/*
 * Kotlin function object that wraps each DiagnosticState in a fresh Event and stores it in
 * TestListViewModel's mutableAccelerometerState. It is the Event-wrapping counterpart of
 * AccelerometerStateForwarder.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccelerometerStateObserver extends Lambda<Unit> implements Function1<DiagnosticState, Unit> {
    public final TestListViewModel target;

    public AccelerometerStateObserver(TestListViewModel target) {
        super(1);
        this.target = target;
    }

    @Override
    public Unit invoke(DiagnosticState it) {
        // Each state is wrapped in a new Event before being handed to mutableAccelerometerState.
        // Other types or null fail first.
        Intrinsics.checkNotNullParameter(it, "it");
        // A new Event is built per call, so the same state delivered twice becomes two distinct
        // events.
        this.target.mutableAccelerometerState.setValue(new Event<>(it));
        return Unit.INSTANCE;
    }
}
