/*
 * Pairs fingerprint test data with the callback that receives TestState updates, and gives the
 * pair value equality: equals, hashCode and toString all use both fields.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestData;

public final class FingerprintDiagnosticModel implements DiagnosticMarker {
  public final FingerprintTestData testModel;

  public final Function1<TestState, Unit> stateCallback;

  public FingerprintDiagnosticModel(FingerprintTestData testModel,
      Function1<? super TestState, Unit> stateCallback) {
    Intrinsics.checkNotNullParameter(testModel, "testModel");
    Intrinsics.checkNotNullParameter(stateCallback, "stateCallback");
    this.testModel = testModel;
    this.stateCallback = (Function1<TestState, Unit>) stateCallback;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FingerprintDiagnosticModel)) {
      return false;
    }
    FingerprintDiagnosticModel other = (FingerprintDiagnosticModel) obj;
    if (!Intrinsics.areEqual(testModel, other.testModel)) {
      return false;
    }
    // A callback that keeps Object's equals matches only itself, so models with equal test data
    // but separate callback objects are not equal.
    if (!Intrinsics.areEqual(stateCallback, other.stateCallback)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = testModel.hashCode();
    // Standard 31-multiplier combine; for example, test data hash 7 and callback hash 3 give 31 *
    // 7 + 3 = 220.
    result = 31 * result + stateCallback.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "FingerPrintDiagnosticModel(testModel=" + testModel + ", stateCallback=" + stateCallback + ')';
  }
}
