/*
 * One-argument function run against a TestScreenBinding, used as the receiver named
 * $this$withBinding. It passes false to setVisible for the binding's actionButton, sets the title
 * text to the string that viewControl looks up for SdkStrings.bdHiddenActionTitle, and returns
 * Unit.
 */
package app.diagnostic;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

public final class HideActionButton extends Lambda implements Function1 {
    public final BleViewControl viewControl;

    public HideActionButton(BleViewControl viewControl) {
        super(1);
        this.viewControl = viewControl;
    }

    @Override
    public final Object invoke(Object obj) {
        TestScreenBinding testScreenBinding = (TestScreenBinding) obj;
        // The cast comes first, and a null binding passes the cast, so this check is what rejects
        // null.
        Intrinsics.checkNotNullParameter(testScreenBinding, "$this$withBinding");
        AppCompatButton appCompatButton = testScreenBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "actionButton");
        ExtensionsFunctionKt.setVisible(appCompatButton, false);
        testScreenBinding.title.setText(this.viewControl.getStringRes(SdkStrings.bdHiddenActionTitle));
        return Unit.INSTANCE;
    }
}
