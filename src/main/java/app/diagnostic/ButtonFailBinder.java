/*
 * Applied through withBinding, it switches the button test screen to its failed result by changing
 * only visibility. The typed invoke does the work. The Object overload lets it be passed wherever
 * an untyped Function1 is expected, and ButtonSkipAction uses it that way.
 */
package app.diagnostic;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Stateless singleton applied to a TestScreenBinding to show the failed result. It hides the
 * action button and the success panel, then shows the fail panel.
 */
public final class ButtonFailBinder extends Lambda implements Function1 {
  /**
   * One instance is enough because invoke reads no fields. Applying it again leaves the same
   * visibility.
   */
  public static final ButtonFailBinder INSTANCE = new ButtonFailBinder();

  public ButtonFailBinder() {
    super(1);
  }

  public final void invoke(TestScreenBinding binding) {
    // A null binding stops here, before any view is touched.
    Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
    AppCompatButton actionButton = binding.actionButton;
    Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
    // The button is hidden first, so once the test has failed no action remains to tap.
    ExtensionsFunctionKt.setVisible(actionButton, false);
    // The success and fail panels live in the same included layout. Setting both explicitly keeps
    // exactly one of them visible.
    LinearLayout infoTestSuccess = binding.buttonDetectInfoTestSuccess.infoTestSuccess;
    Intrinsics.checkNotNullExpressionValue(infoTestSuccess, "buttonDetectInfoTestSuccess.infoTestSuccess");
    ExtensionsFunctionKt.setVisible(infoTestSuccess, false);
    LinearLayout infoTestFail = binding.buttonDetectInfoTestSuccess.infoTestFail;
    Intrinsics.checkNotNullExpressionValue(infoTestFail, "buttonDetectInfoTestSuccess.infoTestFail");
    ExtensionsFunctionKt.setVisible(infoTestFail, true);
  }

  @Override
  public Object invoke(Object p1) {
    // Untyped bridge for Function1. An argument that is not a TestScreenBinding throws
    // ClassCastException.
    invoke((TestScreenBinding) p1);
      return Unit.INSTANCE;
  }
}
