/*
 * Runs against a TestScreenBinding, received as an untyped argument, to switch the torch test
 * screen to its failed state. It takes the failed title from the controller's strings and uses the
 * controller's owner as the toast context. The failure it reports is captured when the binder is
 * built, so each failure needs its own instance.
 */
package app.diagnostic;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the torch test's failed result on the binding and pops the error message as a toast.
 */
public final class TorchFailBinder extends Lambda<Unit> implements Function1<Object, Unit> {

  public final TorchViewControl viewControl;

  /**
   * Must carry a non-null err, since invoke reads its message without a check.
   */
  public final UiState.FailState failure;

  public TorchFailBinder(TorchViewControl viewControl, UiState.FailState failure) {
    super(1);
    this.viewControl = viewControl;
    this.failure = failure;
  }

  @Override
  public Unit invoke(Object p1) {
    // A non-TestScreenBinding argument throws ClassCastException before any view is changed.
    TestScreenBinding torchViewBinding = (TestScreenBinding) p1;
    Intrinsics.checkNotNullParameter(torchViewBinding, "$this$withBinding");
    AppCompatButton actionButton = torchViewBinding.actionButton;
    Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
    // The button and the success panel are hidden before the fail panel is shown, so only one
    // result panel is visible at a time.
    ExtensionsFunctionKt.setVisible(actionButton, false);
    LinearLayout buttonDetectInfoTestSuccess = torchViewBinding.buttonDetectInfoTestSuccess.infoTestSuccess;
    Intrinsics.checkNotNullExpressionValue(buttonDetectInfoTestSuccess, "buttonDetectInfoTestSuccess.infoTestSuccess");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestSuccess, false);
    LinearLayout buttonDetectInfoTestError = torchViewBinding.buttonDetectInfoTestSuccess.infoTestFail;
    Intrinsics.checkNotNullExpressionValue(buttonDetectInfoTestError, "buttonDetectInfoTestSuccess.infoTestFail");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestError, true);
    // Set after the panels switch, replacing any earlier title text.
    torchViewBinding.title.setText(viewControl.getStringRes(StringResIds.testFailedMessage));
    Context context = viewControl.owner;
    // A duration of 1 is Toast.LENGTH_LONG. The text comes from the stored failure's error
    // message.
    Toast.makeText(context, failure.err.getMessage(), 1).show();
    return Unit.INSTANCE;
  }
}
