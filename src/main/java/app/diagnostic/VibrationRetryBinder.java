/*
 * Puts the vibration screen's info area in its failed state for the ActivityVibrationBinding
 * passed to invoke. It runs the same sequence as VibrationFailBinder with a different message key,
 * so the fail container looks the same and only its text differs.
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
 * Hides the success container, shows the fail container, and fills its title with
 * altFailInfoMessage.
 */
public final class VibrationRetryBinder extends Lambda implements Function1 {
  public final VibrationViewControl viewControl;

  public VibrationRetryBinder(VibrationViewControl viewControl) {
    super(1);
    this.viewControl = viewControl;
  }

  @Override
  public Object invoke(Object p1) {
    // A non-binding argument throws ClassCastException; a null one fails the check after it.
    ActivityVibrationBinding binding = (ActivityVibrationBinding) p1;
    Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
    LinearLayout infoTestSuccess = binding.vtInfoContainer.infoTestSuccess;
    Intrinsics.checkNotNullExpressionValue(infoTestSuccess, "vtInfoContainer.infoTestSuccess");
    // Success is hidden before fail is shown, so only one container is visible when invoke
    // returns.
    ExtensionsFunctionKt.setVisible(infoTestSuccess, false);
    LinearLayout infoTestFail = binding.vtInfoContainer.infoTestFail;
    Intrinsics.checkNotNullExpressionValue(infoTestFail, "vtInfoContainer.infoTestFail");
    ExtensionsFunctionKt.setVisible(infoTestFail, true);
    TextView infoFailTitle = binding.vtInfoContainer.infoText;
    String key = this.viewControl.getStringRes(StringResIds.altFailInfoMessage);
    infoFailTitle.setText(key);

    return Unit.INSTANCE;
  }
}
