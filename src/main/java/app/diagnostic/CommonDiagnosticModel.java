/*
 * Wraps one callback that takes events of type Event, so a diagnostic service can push state
 * updates to whoever built the model; equality, hashing and text form all delegate to that
 * callback.
 */
package app.diagnostic;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDiagnosticModel<Event> implements DiagnosticMarker {
    public final Function1<Event, Unit> event;

    public CommonDiagnosticModel(Function1<? super Event, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The cast narrows the wildcard type so the field can be invoked with an Event argument.
        this.event = (Function1<Event, Unit>) event;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonDiagnosticModel)) {
            return false;
        }
        // Two models are equal only when their callbacks are equal.
        return Intrinsics.areEqual(this.event, ((CommonDiagnosticModel) obj).event);
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "CommonDiagnosticModel(event=" + this.event + ')';
    }
}
