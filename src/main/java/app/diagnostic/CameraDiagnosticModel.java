package app.diagnostic;

import core.VoidResult;
import functions.SingleArgCallback;
import runtime.Checks;

public final class CameraDiagnosticModel implements DiagnosticMarker {
    /**
     * Both fields are checked for null in the constructor, so equals, hashCode and toString never
     * see null.
     */
    public final androidx.camera.core.y0_2.q_2 imageData;

    public final SingleArgCallback<Result, VoidResult> event;

    public CameraDiagnosticModel(androidx.camera.core.y0_2.q_2 imageData, SingleArgCallback<? super Result, VoidResult> event) {
        Checks.requireParameter(imageData, "imageData");
        Checks.requireParameter(event, "event");
        this.imageData = imageData;
        this.event = (SingleArgCallback<Result, VoidResult>) event;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraDiagnosticModel)) {
            return false;
        }
        CameraDiagnosticModel cameraDiagnosticModel = (CameraDiagnosticModel) obj;
        if (!Checks.areEqual(this.imageData, cameraDiagnosticModel.imageData)) {
            return false;
        }
        if (!Checks.areEqual(this.event, cameraDiagnosticModel.event)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is event hash + 31 × imageData hash. For example, imageData 2 and event 5 give
        // 5 + 62 = 67. Int overflow wraps silently, which is harmless for hashing.
        return this.event.hashCode() + (this.imageData.hashCode() * 31);
    }

    public String toString() {
        return "CameraDiagnosticModel(imageData=" + this.imageData + ", event=" + this.event + ")";
    }
}
