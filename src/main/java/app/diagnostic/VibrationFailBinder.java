/*
 * Puts the vibration screen's info area in its failed state when invoked with an
 * ActivityVibrationBinding. The view control is kept only to look up the failInfoMessage text on
 * each call. Apart from that key, invoke does the same as VibrationRetryBinder.
 */
package app.diagnostic;

import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Switches the info area to the fail container and fills its title with failInfoMessage.
 */
public final class VibrationFailBinder extends Lambda implements Function1 {
  public final VibrationViewControl viewControl;

  public VibrationFailBinder(VibrationViewControl viewControl) {
    // One is the Lambda arity: invoke takes the binding as its single argument.
    super(1);
    this.viewControl = viewControl;
  }

  @Override
  public Object invoke(Object p1) {
    // An argument of any other type throws ClassCastException before the null check below.
    ActivityVibrationBinding binding = (ActivityVibrationBinding) p1;
    Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
    LinearLayout infoTestSuccess = binding.vtInfoContainer.infoTestSuccess;
    Intrinsics.checkNotNullExpressionValue(infoTestSuccess, "vtInfoContainer.infoTestSuccess");
    // The success container is hidden before the fail one is shown, so only one is visible at a
    // time.
    ExtensionsFunctionKt.setVisible(infoTestSuccess, false);
    LinearLayout infoTestFail = binding.vtInfoContainer.infoTestFail;
    Intrinsics.checkNotNullExpressionValue(infoTestFail, "vtInfoContainer.infoTestFail");
    ExtensionsFunctionKt.setVisible(infoTestFail, true);
    TextView infoFailTitle = binding.vtInfoContainer.infoText;
    // The text is looked up on every invoke, so it follows whatever getStringRes returns at that
    // moment.
    String key = this.viewControl.getStringRes(StringResIds.failInfoMessage);
    infoFailTitle.setText(key);


    return Unit.INSTANCE;
  }
}
