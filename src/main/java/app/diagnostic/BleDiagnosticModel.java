/*
 * Value object that carries a callback receiving BleUiState updates and marks it as a
 * DiagnosticMarker. Equality, hash code and string form all come from the callback alone, so two
 * models match exactly when their callbacks are equal.
 */
package app.diagnostic;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BleDiagnosticModel implements DiagnosticMarker {
    public final Function1<BleUiState, Unit> bleState;

    /**
     * The callback only consumes BleUiState values. Narrowing ? super BleUiState to BleUiState is
     * therefore sound, although unchecked.
     */
    public BleDiagnosticModel(Function1<? super BleUiState, Unit> bleState) {
        Intrinsics.checkNotNullParameter(bleState, "bleState");
        this.bleState = (Function1<BleUiState, Unit>) bleState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleDiagnosticModel)) {
            return false;
        }
        BleDiagnosticModel bleDiagnosticModel = (BleDiagnosticModel) obj;
        // Equality is delegated to the callback's own equals method, so whether two separately
        // built callbacks match depends entirely on that callback type.
        if (!Intrinsics.areEqual(this.bleState, bleDiagnosticModel.bleState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.bleState.hashCode();
    }

    public String toString() {
        return "BleDiagnosticModel(bleState=" + this.bleState + ")";
    }
}
