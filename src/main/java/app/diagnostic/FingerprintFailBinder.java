/*
 * A one-argument function run as a withBinding block on a TestScreenBinding. It keeps only the
 * view control, which it uses to look up the failed title text.
 */
package app.diagnostic;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Switches the test screen to its failed look: hides the action button, swaps the success info for
 * the fail info and sets the failed title.
 */
public final class FingerprintFailBinder extends Lambda<Unit> implements Function1<TestScreenBinding, Unit> {
   @NonNull
   public final FingerprintViewControl viewControl;

   /**
    * super(1) gives the lambda arity 1, matching Function1.
    */
   public FingerprintFailBinder(@NonNull FingerprintViewControl viewControl) {
      super(1);
      this.viewControl = viewControl;
   }

   @Override
   public Unit invoke(TestScreenBinding binding) {
      // binding is the receiver of the withBinding block and must not be null.
      Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
      // Each view is null-checked before use, so a layout that lacks the view fails with its
      // binding path in the message.
      AppCompatButton actionButton = binding.actionButton;
      Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
      ExtensionsFunctionKt.setVisible(actionButton, false);
      // Hiding the success panel before showing the fail panel leaves only the fail panel visible.
      // FingerprintSuccessBinder sets the same two panels the opposite way, so either binder fully
      // replaces the other's result whatever order they run in.
      LinearLayout info = binding.buttonDetectInfoTestSuccess.infoTestSuccess;
      Intrinsics.checkNotNullExpressionValue(info, "buttonDetectInfoTestSuccess.infoTestSuccess");
      ExtensionsFunctionKt.setVisible(info, false);
      info = binding.buttonDetectInfoTestSuccess.infoTestFail;
      Intrinsics.checkNotNullExpressionValue(info, "buttonDetectInfoTestSuccess.infoTestFail");
      ExtensionsFunctionKt.setVisible(info, true);
      binding.title.setText(this.viewControl.getStringRes(R.string.test_failed));
      return Unit.INSTANCE;
   }
}
