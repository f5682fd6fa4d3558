/*
 * Puts the vibration screen's info area in its success state for the ActivityVibrationBinding
 * passed to invoke. It has no fields, so one shared instance can serve every screen.
 * VibrationFailBinder and VibrationRetryBinder set the opposite state.
 */
package app.diagnostic;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the success panel and hides the failure panel. Both are set, so an earlier fail display is
 * never left visible.
 */
public final class VibrationSuccessBinder extends Lambda<Unit> implements Function1<ActivityVibrationBinding, Unit> {
    /**
     * invoke depends only on its argument, so this one instance is enough, though the public
     * constructor still allows others.
     */
    public static final VibrationSuccessBinder instance = new VibrationSuccessBinder();

    @Override
    public Unit invoke(@NonNull ActivityVibrationBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        LinearLayout layout = binding.vtInfoContainer.infoTestSuccess;
        Intrinsics.checkNotNullExpressionValue(layout, "vtInfoContainer.infoTestSuccess");
        ExtensionsFunctionKt.setVisible(layout, true);
        LinearLayout fail = binding.vtInfoContainer.infoTestFail;
        Intrinsics.checkNotNullExpressionValue(fail, "vtInfoContainer.infoTestFail");
        ExtensionsFunctionKt.setVisible(fail, false);
        return Unit.INSTANCE;
    }

    public VibrationSuccessBinder() {
        // One is the Lambda arity.
        super(1);
    }
}
