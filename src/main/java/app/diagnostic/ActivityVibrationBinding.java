/*
 * Holds the vibration test screen's buttons, texts and two nested bindings as public final fields
 * for direct access. Nothing is inflated or looked up here: the constructor copies what it is
 * given into the fields once, so the fields mirror the caller's arguments, nulls included.
 */
package app.diagnostic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the vibration test screen (activity_vibration). getRoot returns the ConstraintLayout
 * passed first.
 */
public final class ActivityVibrationBinding implements ViewBinding {
    public final Button buttonFail;
    public final Button buttonPass;
    public final Button buttonRetry;
    /**
     * A nested dialog binding rather than a view, so its own views are reached through it.
     */
    public final DiagnosticDialogBinding buttonInfo;
    public final InfoContainerBinding vtInfoContainer;
    public final LinearLayout layoutButtons;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView vtInstructionFail;

    /**
     * The constructor assigns the first three buttons in the order pass, fail, retry. Callers must
     * pass them in that order.
     */
    public ActivityVibrationBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, DiagnosticDialogBinding buttonDetectAuthenticatorSuccess, LinearLayout layoutButtons, FrameLayoutBinding buttonPass, TextView instruction, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView image, InfoContainerBinding buttonDetectInfoTestSuccess, TextView instructionFail, TextView titleText, TextView subtitleText, TextView textView, LinearLayout infoTestSuccess) {
        this.root = constraintLayout;
        this.buttonPass = button;
        this.buttonFail = button2;
        this.buttonRetry = button3;
        // Parameter names do not match the fields they fill: buttonDetectAuthenticatorSuccess
        // becomes buttonInfo and buttonDetectInfoTestSuccess becomes vtInfoContainer. Go by these
        // assignments, not by the parameter names, when changing a call.
        this.buttonInfo = buttonDetectAuthenticatorSuccess;
        this.layoutButtons = layoutButtons;
        this.vtInfoContainer = buttonDetectInfoTestSuccess;
        // instructionFail fills vtInstructionFail. The title and subtitle texts keep their names.
        this.vtInstructionFail = instructionFail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
