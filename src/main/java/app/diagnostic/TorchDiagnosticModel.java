/*
 * Wraps the UiState event callback given to the torch test. Equality, hash code and string form
 * all delegate to that callback, so two models are equal only when their callbacks are equal.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TorchDiagnosticModel implements DiagnosticMarker {
    public final Function1<UiState, Unit> event;

    public TorchDiagnosticModel(Function1<? super UiState, Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The unchecked cast narrows the wildcard type so the field can be invoked with a UiState
        // directly.
        this.event = (Function1<UiState, Unit>) event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorchDiagnosticModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((TorchDiagnosticModel) obj).event)) {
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
