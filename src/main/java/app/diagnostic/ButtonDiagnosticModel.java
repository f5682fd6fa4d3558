/*
 * Stores the setup of one button check: an integer button type, a callback receiving a
 * ResultState, and a dispatcher that is handed a callback taking an Integer. The model only stores
 * and compares these and calls none of them. Equality goes through Intrinsics.areEqual, which uses
 * each function's own equals, so two models are equal only when the types match and both function
 * objects report themselves equal.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonDiagnosticModel implements DiagnosticMarker {
    public final int buttonType;
    public final Function1<ResultState, Unit> buttonState;
    public final Function1<Function1<? super Integer, Unit>, Unit> hardwareKeyDispatcher;

    public ButtonDiagnosticModel(int buttonType, Function1<? super ResultState, Unit> buttonState,
            Function1<? super Function1<? super Integer, Unit>, Unit> hardwareKeyDispatcher) {
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        Intrinsics.checkNotNullParameter(hardwareKeyDispatcher, "hardwareKeyDispatcher");
        this.buttonType = buttonType;
        this.buttonState = (Function1<ResultState, Unit>) buttonState;
        // The cast through raw Function1 only narrows the wildcard type; the same object is
        // stored.
        this.hardwareKeyDispatcher = (Function1<Function1<? super Integer, Unit>, Unit>) (Function1) hardwareKeyDispatcher;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonDiagnosticModel)) {
            return false;
        }
        ButtonDiagnosticModel buttonDiagnosticModel = (ButtonDiagnosticModel) obj;
        return this.buttonType == buttonDiagnosticModel.buttonType && Intrinsics.areEqual(this.buttonState, buttonDiagnosticModel.buttonState) && Intrinsics.areEqual(this.hardwareKeyDispatcher, buttonDiagnosticModel.hardwareKeyDispatcher);
    }

    @Override
    public int hashCode() {
        // Example: type 2 with callback hashes 10 and 20 gives (2*31+10)*31+20 = 2252.
        return (((this.buttonType * 31) + this.buttonState.hashCode()) * 31) + this.hardwareKeyDispatcher.hashCode();
    }

    @Override
    public String toString() {
        return "ButtonDiagnosticModel(buttonType=" + this.buttonType + ", buttonState=" + this.buttonState + ", hardwareKeyDispatcher=" + this.hardwareKeyDispatcher + ')';
    }
}
