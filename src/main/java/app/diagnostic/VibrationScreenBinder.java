/*
 * Builds the vibration test screen when invoked with an ActivityVibrationBinding. The constructor
 * stores the detail text and three callbacks. bindView sets the title and subtitle and gives each
 * of the four click targets a listener. Each listener calls a static helper with a final local
 * copy of its callback. bindView then attaches the help link and hides both result panels.
 * onRetryClick clears the result panels before calling onRetry, and each answer helper sends one
 * fixed code to onAnswer. Binding again replaces every listener and resets the panels.
 */
package app.diagnostic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Binds the vibration test screen: title, detail line, four click targets and the help link.
 * It ends with both result panels hidden.
 */
public final class VibrationScreenBinder extends Lambda implements Function1 {
    /**
     * Supplies the texts through getStringRes, and the owner activity used to resolve the link
     * colour.
     */
    public final VibrationViewControl viewControl;
    public final String detail;
    /**
     * Runs when the clickable link part of vtInstructionFail is tapped.
     */
    public final Function0<Unit> onLinkClick;
    public final Function1<Integer, Unit> onAnswer;
    public final Function0<Unit> onRetry;

    /**
     * onAnswer is stored through a cast from the wildcard type. It is only ever called with
     * Integer values here.
     */
    public VibrationScreenBinder(VibrationViewControl viewControl, String detail, Function0<Unit> onRetry, Function1<? super Integer, Unit> onAnswer, Function0<Unit> onLinkClick) {
        // One is the Lambda arity; invoke takes the binding.
        super(1);
        this.viewControl = viewControl;
        this.detail = detail;
        this.onRetry = onRetry;
        this.onAnswer = (Function1<Integer, Unit>) onAnswer;
        this.onLinkClick = onLinkClick;
    }

    /**
     * Both result panels are hidden before onRetry runs, so no earlier outcome stays visible.
     */
    public static final void onRetryClick(ActivityVibrationBinding binding, Function0 onRetry, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_withBinding");
        Intrinsics.checkNotNullParameter(onRetry, "$onRetry");
        LinearLayout linearLayout = binding.vtInfoContainer.infoTestSuccess;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "vtInfoContainer.infoTestSuccess");
        ExtensionsFunctionKt.setVisible(linearLayout, false);
        LinearLayout linearLayout2 = binding.vtInfoContainer.infoTestFail;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "vtInfoContainer.infoTestFail");
        ExtensionsFunctionKt.setVisible(linearLayout2, false);
        // onRetry runs last, so a result panel that onRetry shows itself is not hidden again.
        onRetry.invoke();
    }

    /**
     * view is ignored; the code sent depends only on which helper runs.
     */
    public static final void onAnswerOneClick(Function1 onAnswer, View view) {
        Intrinsics.checkNotNullParameter(onAnswer, "$onAnswer");
        // The int is boxed to Integer to match the stored Function1<Integer, Unit>.
        onAnswer.invoke(1);
    }

    public static final void onAnswerTwoClick(Function1 onAnswer, View view) {
        Intrinsics.checkNotNullParameter(onAnswer, "$onAnswer");
        onAnswer.invoke(2);
    }

    public static final void onAnswerThreeClick(Function1 onAnswer, View view) {
        Intrinsics.checkNotNullParameter(onAnswer, "$onAnswer");
        onAnswer.invoke(3);
    }

    public final void bindView(final ActivityVibrationBinding withBinding) {
        Intrinsics.checkNotNullParameter(withBinding, "$this$withBinding");
        // getStringRes resolves each text when bindView runs, so a rebind picks up the strings
        // returned at that time.
        withBinding.buttonInfo.titleView.setText(this.viewControl.getStringRes(SdkStrings.vtTitle));
        // An empty detail leaves the subtitle blank instead of showing the label followed by ": ".
        withBinding.subtitleText.setText(this.detail.length() == 0 ? "" : this.viewControl.getStringRes(SdkStrings.vtDetailLabel) + ": " + this.detail);
        // The layoutButtons container triggers onRetry. The buttonRetry button below does not; it
        // sends answer 3.
        final Function0<Unit> retry = this.onRetry;
        // setOnClickListener replaces any earlier listener, so repeated bindView calls do not
        // stack callbacks.
        withBinding.layoutButtons.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes the binding that bindView received, so the retry listener clears the
                // panels of that same screen.
                VibrationScreenBinder.onRetryClick(withBinding, retry, view);
            }
        });
        // Answer codes: pass sends 1, fail sends 2, retry sends 3. onAnswer receives no other
        // values from this screen.
        final Function1<Integer, Unit> answer = this.onAnswer;
        withBinding.buttonPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VibrationScreenBinder.onAnswerOneClick(answer, view);
            }
        });
        final Function1<Integer, Unit> answer2 = this.onAnswer;
        withBinding.buttonFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VibrationScreenBinder.onAnswerTwoClick(answer2, view);
            }
        });
        final Function1<Integer, Unit> answer3 = this.onAnswer;
        withBinding.buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VibrationScreenBinder.onAnswerThreeClick(answer3, view);
            }
        });
        // The help link below takes its colour from SdkAttrs.linkColor through getAttrColor on the
        // owner activity. It looks up the link string twice: once inside the full text and once as
        // the part to mark.
        TextView textView = withBinding.vtInstructionFail;
        // Throws if the binding's vtInstructionFail is null, reporting that name.
        Intrinsics.checkNotNullExpressionValue(textView, "vtInstructionFail");
        // The link text is appended after a space and passed again as the clickable part, in the
        // theme's link colour. A tap calls onLinkClick.
        ExtensionsFunctionKt.setClickableText(textView, this.viewControl.getStringRes(SdkStrings.vtInstructionFail) + " " + this.viewControl.getStringRes(SdkStrings.instructionFailLink), this.viewControl.getStringRes(SdkStrings.instructionFailLink), ExtensionsFunctionKt.getAttrColor(this.viewControl.owner, SdkAttrs.linkColor), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VibrationScreenBinder.this.onLinkClick.invoke();
                return Unit.INSTANCE;
            }
        });
        // Both result panels start hidden every time the view is bound.
        LinearLayout linearLayout = withBinding.vtInfoContainer.infoTestSuccess;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "vtInfoContainer.infoTestSuccess");
        ExtensionsFunctionKt.setVisible(linearLayout, false);
        LinearLayout linearLayout2 = withBinding.vtInfoContainer.infoTestFail;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "vtInfoContainer.infoTestFail");
        ExtensionsFunctionKt.setVisible(linearLayout2, false);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-binding argument throws ClassCastException here; bindView then rejects null.
        bindView((ActivityVibrationBinding) obj);
        return Unit.INSTANCE;
    }
}
