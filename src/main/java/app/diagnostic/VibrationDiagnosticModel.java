/*
 * Wraps the callback that receives vibration TestAction events; equality, hash and text form all
 * depend on that callback alone.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VibrationDiagnosticModel implements DiagnosticMarker {
  public final Function1<TestAction, Unit> eventCallback;

  public VibrationDiagnosticModel(Function1<? super TestAction, Unit> eventCallback) {
    Intrinsics.checkNotNullParameter(eventCallback, "event");
    this.eventCallback = (Function1<TestAction, Unit>) eventCallback;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VibrationDiagnosticModel)) {
      return false;
    }
    VibrationDiagnosticModel other = (VibrationDiagnosticModel) obj;
    // Two models are equal only when their callbacks compare equal, which for a callback keeping
    // Object's equals means the same object.
    if (!Intrinsics.areEqual(eventCallback, other.eventCallback)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash of the callback alone, which keeps it consistent with equals.
    return eventCallback.hashCode();
  }

  @Override
  public String toString() {
    return "VibrationDiagnosticModel(event=" + eventCallback + ')';
  }
}
