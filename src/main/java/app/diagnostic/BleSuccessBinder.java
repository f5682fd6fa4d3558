/*
 * Kotlin function object applied to a TestScreenBinding when the test passes. It swaps the result
 * panes, sets the success title through BleViewControl and hides the progress bar. It mirrors
 * BleFailBinder, which shows the fail pane and leaves the title alone.
 */
package app.diagnostic;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Switches the test screen into its success state.
 */
public final class BleSuccessBinder extends Lambda<Unit> implements Function1<TestScreenBinding, Unit> {
    public final BleViewControl viewControl;

    public BleSuccessBinder(BleViewControl viewControl) {
        super(1);
        this.viewControl = viewControl;
    }

    @Override
    public Unit invoke(TestScreenBinding obj) {
        // The local is only a rename of the parameter and edits the same binding.
        TestScreenBinding torchViewBinding = obj;
        Intrinsics.checkNotNullParameter(torchViewBinding, "$this$withBinding");
        // The success pane is shown and the fail pane hidden together, so only one is visible at a
        // time.
        LinearLayout linearLayout = torchViewBinding.buttonDetectInfoTestSuccess.infoTestSuccess;
        // checkNotNullExpressionValue throws if the nested pane is null, and names the view path
        // in its message.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "buttonDetectInfoTestSuccess.infoTestSuccess");
        ExtensionsFunctionKt.setVisible(linearLayout, true);
        LinearLayout linearLayout2 = torchViewBinding.buttonDetectInfoTestSuccess.infoTestFail;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "buttonDetectInfoTestSuccess.infoTestFail");
        ExtensionsFunctionKt.setVisible(linearLayout2, false);
        // The title switches to the success text.
        torchViewBinding.title.setText(this.viewControl.getStringRes(StringResIds.testSuccessTitle));
        ProgressBar progressBar = torchViewBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // The progress bar is hidden once the result is shown.
        ExtensionsFunctionKt.setVisible(progressBar, false);
        return Unit.INSTANCE;
    }
}
