/*
 * Runs against a TestScreenBinding, passed as an untyped argument, to put the torch test screen
 * into its passed state; the controller is its only captured value, so one instance serves every
 * successful result.
 */
package app.diagnostic;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the passed result: the action button and fail panel are hidden, the success panel is shown
 * and the passed title is set. Unlike the failure path, no toast appears.
 */
public final class TorchSuccessBinder extends Lambda<Unit> implements Function1<Object, Unit> {

  /**
   * Source of the passed-title string.
   */
  public final TorchViewControl viewControl;

  public TorchSuccessBinder(TorchViewControl viewControl) {
    super(1);
    this.viewControl = viewControl;
  }

  @Override
  public Unit invoke(Object p1) {
    // A non-TestScreenBinding argument throws ClassCastException before anything changes.
    TestScreenBinding torchViewBinding = (TestScreenBinding) p1;
    Intrinsics.checkNotNullParameter(torchViewBinding, "$this$withBinding");
    AppCompatButton actionButton = torchViewBinding.actionButton;
    Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
    // Hide the button before switching panels, so only the success panel remains visible.
    ExtensionsFunctionKt.setVisible(actionButton, false);
    LinearLayout buttonDetectInfoTestSuccess = torchViewBinding.buttonDetectInfoTestSuccess.infoTestSuccess;
    Intrinsics.checkNotNullExpressionValue(buttonDetectInfoTestSuccess, "buttonDetectInfoTestSuccess.infoTestSuccess");
    // Success is shown and fail hidden, the mirror of TorchFailBinder's visibility changes.
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestSuccess, true);
    LinearLayout buttonDetectInfoTestError = torchViewBinding.buttonDetectInfoTestSuccess.infoTestFail;
    Intrinsics.checkNotNullExpressionValue(buttonDetectInfoTestError, "buttonDetectInfoTestSuccess.infoTestFail");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestError, false);
    // Overwrites whatever title was set before, such as the fail screen's message.
    torchViewBinding.title.setText(viewControl.getStringRes(StringResIds.testPassedMessage));
    return Unit.INSTANCE;
  }
}
