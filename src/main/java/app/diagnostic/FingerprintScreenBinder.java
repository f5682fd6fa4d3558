/*
 * Holds the label, progress and two callbacks for one screen state and writes them into a
 * TestScreenBinding when invoked. bind() sets texts and the image first, then shows the progress
 * bar and action button, then installs the click handlers. Every bind therefore replaces the
 * listeners set by earlier binds. The action button hides itself after its callback runs. Cancel
 * and the instruction link both call onCancel and change no views.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills the shared test screen for the fingerprint test: titles, detected label, fail image,
 * progress, and the action and cancel wiring.
 */
public final class FingerprintScreenBinder extends Lambda<Unit> implements Function1<TestScreenBinding, Unit> {
    public final FingerprintViewControl viewControl;
    public final Function0<Unit> onAction;
    /**
     * Appended after the detected-button label. A null label appears as the text null, because
     * string concatenation converts it.
     */
    public final String label;
    public final int progress;
    public final Function0<Unit> onCancel;

    /**
     * The parameter order is label, progress, onCancel, onAction, while the fields list onAction
     * first. Callers must follow the constructor order.
     */
    public FingerprintScreenBinder(FingerprintViewControl viewControl, final String label, final int progress, final Function0<Unit> onCancel, final Function0<Unit> onAction) {
        super(1);
        this.viewControl = viewControl;
        this.label = label;
        this.progress = progress;
        this.onCancel = onCancel;
        this.onAction = onAction;
    }

    /**
     * Hides the action button after running onAction. It stays hidden until bind shows it again.
     */
    public static final void onActionClick(Function0 onAction, TestScreenBinding binding, View view) {
        // onAction runs before the button is hidden. If it throws, the button stays visible.
        onAction.invoke();
        AppCompatButton actionButton = binding.actionButton;
        ExtensionsFunctionKt.setVisible(actionButton, false);
    }

    /**
     * The view argument is ignored. It is there so the method fits View.OnClickListener through
     * the lambda in bind.
     */
    public static final void onCancelClick(Function0 onCancel, View view) {
        onCancel.invoke();
    }

    public final void bind(final TestScreenBinding binding) {
        binding.buttonDetectTopCustomActionBar.topTitle.setText(this.viewControl.getStringRes(R.string.button_detect_title));
        binding.cameraLabel.setText(this.viewControl.getStringRes(R.string.button_detect_heading));
        // Example: label "Volume Up" shows as the detected_button_label text, then ": Volume Up".
        binding.subtitle.setText(this.viewControl.getStringRes(R.string.detected_button_label) + ": " + label);
        binding.title.setText(this.viewControl.getStringRes(R.string.button_detect_fail_title));
        binding.image.setImageResource(R.drawable.ic_test_fail);
        ProgressBar progressBar = binding.buttonDetectTopCustomActionBar.topProgressBar;
        ExtensionsFunctionKt.setVisible(progressBar, true);
        // progress is passed to the bar unchanged. Its meaning depends on the bar's maximum set
        // elsewhere.
        binding.buttonDetectTopCustomActionBar.topProgressBar.setProgress(progress);
        AppCompatButton actionButton = binding.actionButton;
        // Showing the action button here undoes the hiding done by onActionClick and by the fail,
        // success and no-hardware binders.
        ExtensionsFunctionKt.setVisible(actionButton, true);
        TextView textView = binding.bdInstructionFail;
        String instructionPrefix = this.viewControl.getStringRes(R.string.button_detect_fail_instruction);
        // The full text is the instruction prefix, a space, then the link text. Both the full text
        // and the separate link argument come from instruction_fail_link, so they always match.
        int stringRes = R.string.instruction_fail_link;
        ExtensionsFunctionKt.setClickableText(textView, instructionPrefix + " " + this.viewControl.getStringRes(stringRes), this.viewControl.getStringRes(stringRes), ExtensionsFunctionKt.getAttrColor(this.viewControl.owner, R.attr.linkTextColor), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Tapping the link runs onCancel, the same action as the top cancel button.
                onCancel.invoke();
                return Unit.INSTANCE;
            }
        });
        // The listeners capture this binder's onAction and onCancel, so binding a different
        // FingerprintScreenBinder to the same binding replaces both handlers.
        binding.actionButton.setOnClickListener(view -> onActionClick(onAction, binding, view));
        binding.buttonDetectTopCustomActionBar.topCancelButton.setOnClickListener(view -> onCancelClick(onCancel, view));
    }

    @Override
    public Unit invoke(TestScreenBinding obj) {
        bind(obj);
        return Unit.INSTANCE;
    }
}
