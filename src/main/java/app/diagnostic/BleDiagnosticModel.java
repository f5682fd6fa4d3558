package app.diagnostic;

import core.VoidResult;
import functions.SingleArgCallback;
import runtime.Checks;

public final class BleDiagnosticModel implements DiagnosticMarker {
    public final SingleArgCallback<UiState2, VoidResult> bleState;

    /**
     * The callback only consumes UiState2 values. Narrowing ? super UiState2 to UiState2 is
     * therefore sound, although unchecked.
     */
    public BleDiagnosticModel(SingleArgCallback<? super UiState2, VoidResult> bleState) {
        Checks.requireParameter(bleState, "bleState");
        this.bleState = (SingleArgCallback<UiState2, VoidResult>) bleState;
    }

    /**
     * Equality depends only on the callback. Two models are equal exactly when their callbacks
     * compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleDiagnosticModel)) {
            return false;
        }
        BleDiagnosticModel bleDiagnosticModel = (BleDiagnosticModel) obj;
        if (!Checks.areEqual(this.bleState, bleDiagnosticModel.bleState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cannot throw a NullPointerException, because the constructor rejects a null bleState.
        return this.bleState.hashCode();
    }

    public String toString() {
        return "BleDiagnosticModel(bleState=" + this.bleState + ")";
    }
}
