/*
 * Zero-argument Kotlin function object that, when invoked, runs handleFail on the given camera
 * test activity and returns Unit.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.CameraTestActivity;

public final class CameraTestStartAction extends Lambda implements Function0 {
   public CameraTestStartAction(@NonNull CameraTestActivity activity) {
      // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
      super(0);
      this.activity = activity;
   }

   @NonNull
   public final CameraTestActivity activity;

   @Override
   public Unit invoke() {
      activity.handleFail();
      return Unit.INSTANCE;
   }
}
