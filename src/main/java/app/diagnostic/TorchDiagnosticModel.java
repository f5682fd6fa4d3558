package app.diagnostic;

public final class TorchDiagnosticModel implements DiagnosticModel {
    public final fb.l_2<TorchState, ua.t_2> event;

    public TorchDiagnosticModel(fb.l_2<? super TorchState, ua.t_2> event) {
        gb.l_2.f(event, "event");
        // The cast narrows the wildcard type so the callback can be stored. The callback is kept
        // exactly as it was passed in.
        this.event = (fb.l_2<TorchState, ua.t_2>) event;
    }

    /**
     * Equality rests only on the event callback, and hashCode uses the same field, so equal models
     * hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorchDiagnosticModel)) {
            return false;
        }
        if (!gb.l_2.a(this.event, ((TorchDiagnosticModel) obj).event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "TorchDiagnosticModel(event=" + this.event + ')';
    }
}
