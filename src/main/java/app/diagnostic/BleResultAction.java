/*
 * Zero-argument Kotlin function object that, when invoked, submits a Passed verdict to the service
 * of the given activity's Bluetooth view model and returns Unit.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

public final class BleResultAction extends Lambda<Unit> implements Function0<Unit> {
   public BleResultAction(@NonNull BleActivity activity) {
      super(0);
      this.activity = activity;
   }

   @NonNull
   public final BleActivity activity;

   @Override
   public Unit invoke() {
      // Each invocation submits the verdict again, so calling this twice reports Passed twice.
      activity.getBleVm().service.accepts(TestVerdict.Passed.INSTANCE);
      return Unit.INSTANCE;
   }
}
