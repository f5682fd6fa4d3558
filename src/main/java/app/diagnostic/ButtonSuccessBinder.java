/*
 * Counterpart of ButtonFailBinder for a passed button test, applied to a TestScreenBinding through
 * withBinding. It changes only the visibility of three views, so applying it again leaves the same
 * screen.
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
 * Stateless, so one shared instance serves every screen. It switches the test screen to its
 * success look: the action button and fail panel are hidden and the success panel is shown.
 */
public final class ButtonSuccessBinder extends Lambda implements Function1 {
    public static final ButtonSuccessBinder INSTANCE = new ButtonSuccessBinder();

    public ButtonSuccessBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null check. A wrong type therefore throws ClassCastException,
        // while a null passes the cast and is rejected by checkNotNullParameter.
        TestScreenBinding binding = (TestScreenBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        AppCompatButton appCompatButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "actionButton");
        // The action button is hidden, so no further input is offered once the test has passed.
        ExtensionsFunctionKt.setVisible(appCompatButton, false);
        LinearLayout linearLayout = binding.buttonDetectInfoTestSuccess.infoTestSuccess;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "buttonDetectInfoTestSuccess.infoTestSuccess");
        // Both panels are set explicitly, so exactly one panel ends up visible whichever was shown
        // before.
        ExtensionsFunctionKt.setVisible(linearLayout, true);
        LinearLayout linearLayout2 = binding.buttonDetectInfoTestSuccess.infoTestFail;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "buttonDetectInfoTestSuccess.infoTestFail");
        ExtensionsFunctionKt.setVisible(linearLayout2, false);
        return Unit.INSTANCE;
    }
}
