/*
 * View binding for the torch test layout. inflate inflates the layout without a parent, looks up
 * each required child by ID in a fixed order, binds the nested content, frame, dialog and info
 * layouts as it goes, and builds the binding; the first missing view ends the lookup with a
 * NullPointerException naming that view's resource. The fields hold the root, button, image, four
 * texts, animation, progress bar and three nested bindings, while getRoot returns the root
 * ConstraintLayout.
 */
package app.diagnostic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class TorchViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final ImageView image;

    public final TextView title;

    public final TextView instructionFail;

    public final LottieAnimationView animation;

    public final TextView subtitle;

    public final TextView cameraLabel;

    /**
     * Nested binding built from the buttonInfo view by ContentBinding.bind.
     */
    public final ContentBinding buttonInfo;

    /**
     * Nested binding built from the buttonBar view by DiagnosticDialogBinding.bind.
     */
    public final DiagnosticDialogBinding buttonBar;

    /**
     * Nested binding of the info layout, holding its message view.
     */
    public final InfoTestBinding infoTest;

    public final ProgressBar progressBar;

    /**
     * Takes every looked-up view in the order inflate finds them and stores the ones that have
     * fields.
     */
    public TorchViewBinding(
        ConstraintLayout rootView,
        AppCompatButton button,
        Guideline guideline26,
        Guideline guideline27,
        Guideline guideline29,
        Guideline guideline32,
        ImageView image,
        TextView title,
        TextView instructionFail,
        LottieAnimationView animation,
        TextView subtitle,
        TextView cameraLabel,
        LinearLayout listContainer,
        ContentBinding buttonInfo,
        FrameLayoutBinding frameButtonPass,
        DiagnosticDialogBinding buttonBar,
        LinearLayout headerContainer,
        InfoTestBinding infoTest,
        ProgressBar progressBar,
        PreviewView cameraView
    ) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.title = title;
        this.instructionFail = instructionFail;
        this.animation = animation;
        this.subtitle = subtitle;
        this.cameraLabel = cameraLabel;
        this.buttonInfo = buttonInfo;
        this.buttonBar = buttonBar;
        this.infoTest = infoTest;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Static factory that either returns a fully bound instance or throws; it never returns null.
     */
    public static TorchViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, and its
        // layout_ attributes are not applied, so the caller must place it.
        View rootView = inflater.inflate(Layouts.activity_torch_view, null, false);
        int id;
        // Every lookup sets id first, so a break out of this block leaves id holding the missing
        // view's ID for the error below.
        missingId: {
            id = ViewIds.button;
            // Example: if this button is absent, id still equals ViewIds.button and the exception
            // names that resource.
            AppCompatButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.guideline26;
            Guideline guideline26 = rootView.findViewById(id);
            if (guideline26 == null) {
                break missingId;
            }

            id = ViewIds.guideline27;
            Guideline guideline27 = rootView.findViewById(id);
            if (guideline27 == null) {
                break missingId;
            }

            id = ViewIds.guideline29;
            Guideline guideline29 = rootView.findViewById(id);
            if (guideline29 == null) {
                break missingId;
            }

            id = ViewIds.guideline32;
            Guideline guideline32 = rootView.findViewById(id);
            if (guideline32 == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.instruction_fail;
            TextView instructionFail = rootView.findViewById(id);
            if (instructionFail == null) {
                break missingId;
            }

            id = ViewIds.animation;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.cameraLabel;
            TextView cameraLabel = rootView.findViewById(id);
            if (cameraLabel == null) {
                break missingId;
            }

            id = ViewIds.listContainer;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = ViewIds.buttonInfo;
            View buttonDetectInfoTestSuccess = rootView.findViewById(id);
            if (buttonDetectInfoTestSuccess == null) {
                break missingId;
            }
            // The nested binding is made right after its root is found and before later views are
            // checked, so a failure inside bind stops the method before the later lookups.
            ContentBinding buttonInfo = ContentBinding.bind(buttonDetectInfoTestSuccess);

            id = ViewIds.frameButtonPass;
            View frameButtonPass = rootView.findViewById(id);
            if (frameButtonPass == null) {
                break missingId;
            }
            FrameLayoutBinding brightnessResultBar = FrameLayoutBinding.bind(frameButtonPass);

            id = ViewIds.buttonBar;
            View buttonBar = rootView.findViewById(id);
            if (buttonBar == null) {
                break missingId;
            }
            DiagnosticDialogBinding brightnessResultButton = DiagnosticDialogBinding.bind(buttonBar);

            id = ViewIds.headerContainer;
            LinearLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ViewIds.infoTest;
            View infoTest = rootView.findViewById(id);
            if (infoTest == null) {
                break missingId;
            }
            // The nested info layout reports its own missing child directly
            int messageId = ViewIds.message;
            // id is not set to the message ID, so a break would name infoTest; throwing here names
            // the message view instead.
            TextView message = infoTest.findViewById(messageId);
            if (message == null) {
                String resourceName = infoTest.getResources().getResourceName(messageId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Casts the info view to LinearLayout; a view of another type throws
            // ClassCastException.
            InfoTestBinding infoTestBinding = new InfoTestBinding((LinearLayout) infoTest, message);

            id = ViewIds.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // cameraView is the last required view, and its absence still fails the whole inflate.
            id = ViewIds.cameraView;
            PreviewView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            // Reached only when every view was found; the root must be a ConstraintLayout or the
            // cast throws.
            return new TorchViewBinding((ConstraintLayout) rootView, button, guideline26, guideline27,
                    guideline29, guideline32, image, title, instructionFail, animation, subtitle,
                    cameraLabel, listContainer, buttonInfo, brightnessResultBar, brightnessResultButton,
                    headerContainer, infoTestBinding, progressBar, cameraView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
