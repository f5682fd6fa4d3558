/*
 * Value object that pairs the result of a CameraX image capture with a callback for
 * CameraCheckState events. Both values are required to be non-null at construction, and together
 * they define equality, hash code and string form.
 */
package app.diagnostic;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CameraDiagnosticModel implements DiagnosticMarker {
    public final androidx.camera.core.ImageCapture.OutputFileResults imageData;

    public final Function1<CameraCheckState, Unit> event;

    public CameraDiagnosticModel(androidx.camera.core.ImageCapture.OutputFileResults imageData, Function1<? super CameraCheckState, Unit> event) {
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        Intrinsics.checkNotNullParameter(event, "event");
        this.imageData = imageData;
        // The unchecked cast narrows a consumer of any CameraCheckState supertype to this field's
        // type. That holds because the field type only allows CameraCheckState values to be passed
        // in.
        this.event = (Function1<CameraCheckState, Unit>) event;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraDiagnosticModel)) {
            return false;
        }
        CameraDiagnosticModel cameraDiagnosticModel = (CameraDiagnosticModel) obj;
        if (!Intrinsics.areEqual(this.imageData, cameraDiagnosticModel.imageData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, cameraDiagnosticModel.event)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 times the image hash plus the event hash, so swapping the two values usually
        // changes the result. Equal models get equal hashes because equals compares the same two
        // fields.
        return this.event.hashCode() + (this.imageData.hashCode() * 31);
    }

    public String toString() {
        return "CameraDiagnosticModel(imageData=" + this.imageData + ", event=" + this.event + ")";
    }
}
