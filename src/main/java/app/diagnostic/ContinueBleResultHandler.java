/*
 * One-argument function object that forwards each BleUiState it receives to the given view model's
 * mutable state via postValue.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinueBleResultHandler extends Lambda<Unit> implements Function1<BleUiState, Unit> {
   public ContinueBleResultHandler(@NonNull BluetoothTestViewModel host) {
      super(1);
      this.host = host;
   }

   @NonNull
   public final BluetoothTestViewModel host;

   @Override
   public Unit invoke(BleUiState it) {
      // A null state throws here, before anything is posted.
      Intrinsics.checkNotNullParameter(it, "it");
      this.host.mutableState.postValue(it);
      return Unit.INSTANCE;
   }
}
