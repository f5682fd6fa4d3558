package app.diagnostic;

import functions.Callback1;
import runtime.NullChecks;
import values.VoidValue;

/**
 * Wraps one event callback. Equality and hash depend only on that callback, so two models with the
 * same callback are equal.
 */
public final class CommonDiagnosticModel<Event> implements DiagnosticMarker {
    public final Callback1<Event, VoidValue> event;

    public CommonDiagnosticModel(Callback1<? super Event, VoidValue> event) {
        NullChecks.checkParameter(event, "event");
        // Unchecked cast from a callback typed on a supertype of Event. It only ever receives
        // Event values here.
        this.event = (Callback1<Event, VoidValue>) event;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonDiagnosticModel)) {
            return false;
        }
        return NullChecks.areEqual(this.event, ((CommonDiagnosticModel) obj).event);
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
