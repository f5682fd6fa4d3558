/*
 * Kotlin function object that fills a TestScreenBinding with the button-detect title, labels and
 * image. It wires both skip paths, the help link and the top skip button, to onSkip, and shows the
 * top progress bar at the caller's progress. invoke only forwards to bindView, so the same binder
 * can be applied to another binding with the same values. Strings and the link colour are looked
 * up through BleViewControl every time bindView runs.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Binds the Bluetooth test screen: labels, image, skip handlers, and the top progress bar set to
 * the given progress.
 */
public final class BleScreenBinder extends Lambda<Unit> implements Function1<TestScreenBinding, Unit> {
    /**
     * Both the help link and the top skip button call this, so the two always trigger the same
     * action.
     */
    public final Function0<Unit> onSkip;
    /**
     * Passed unchanged to the top progress bar. For example, 40 on a bar whose max is 100 shows it
     * two-fifths full.
     */
    public final int progress;
    public final BleViewControl viewControl;
    /**
     * Shown after the detail label and ": ". For example, detail "ON" gives "<label>: ON".
     */
    public final String detail;

    public BleScreenBinder(BleViewControl viewControl, String detail, int progress, Function0<Unit> onSkip) {
        super(1);
        this.viewControl = viewControl;
        this.detail = detail;
        this.onSkip = onSkip;
        this.progress = progress;
    }

    /**
     * Called by the top skip button's listener with the captured callback. The clicked view is
     * ignored, and onSkip runs once per click.
     */
    public static final void onSkipClick(Function0 onSkip, View view) {
        Intrinsics.checkNotNullParameter(onSkip, "$onSkip");
        onSkip.invoke();
    }

    public final void bindView(TestScreenBinding withBinding) {
        Intrinsics.checkNotNullParameter(withBinding, "$this$withBinding");
        withBinding.buttonDetectTopCustomActionBar.topTitle.setText(this.viewControl.getStringRes(SdkStrings.bdTopTitle));
        withBinding.cameraLabel.setText(this.viewControl.getStringRes(SdkStrings.bdCameraLabel));
        // Unlike the result screen, an empty detail still shows the label followed by ": ".
        withBinding.subtitle.setText(this.viewControl.getStringRes(SdkStrings.bdDetailLabel) + ": " + this.detail);
        withBinding.title.setText(this.viewControl.getStringRes(SdkStrings.bdTitle));
        ProgressBar progressBar = withBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // The main progress bar is hidden but still set to 25, and keeps that value if shown
        // later.
        ExtensionsFunctionKt.setVisible(progressBar, false);
        withBinding.progressBar.setProgress(25);
        withBinding.image.setImageResource(SdkDrawables.buttonDetect);
        TextView textView = withBinding.bdInstructionFail;
        Intrinsics.checkNotNullExpressionValue(textView, "bdInstructionFail");
        // Tapping the help link calls onSkip, the same action as the top skip button.
        ExtensionsFunctionKt.setClickableText(textView, this.viewControl.getStringRes(SdkStrings.bdInstructionFail) + " " + this.viewControl.getStringRes(SdkStrings.instructionFailLink), this.viewControl.getStringRes(SdkStrings.instructionFailLink), ExtensionsFunctionKt.getAttrColor(this.viewControl.owner, SdkAttrs.linkColor), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onSkip.invoke();
                return Unit.INSTANCE;
            }
        });
        // Copied into a local for the listener. Because the field is final, this is the same
        // callback the help link uses.
        final Function0<Unit> skip = this.onSkip;
        withBinding.buttonDetectTopCustomActionBar.topSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BleScreenBinder.onSkipClick(skip, view);
            }
        });
        // The top progress bar is shown with the caller's progress. ProgressBar clamps values
        // outside its range.
        ProgressBar progressBar2 = withBinding.buttonDetectTopCustomActionBar.topProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "buttonDetectTopCustomActionBar.topProgressBar");
        ExtensionsFunctionKt.setVisible(progressBar2, true);
        withBinding.buttonDetectTopCustomActionBar.topProgressBar.setProgress(this.progress);
    }

    @Override
    public Unit invoke(TestScreenBinding obj) {
        bindView(obj);
        return Unit.INSTANCE;
    }
}
