/*
 * View binding for the camera test layout. bind looks up each required child of an inflated root
 * by id, wraps the two included layouts in their own bindings, and returns a binding that holds
 * every view. The lookups run in a fixed order and stop at the first missing view, whose resource
 * name goes into the exception. The constructor only stores references, and getRoot returns the
 * LinearLayout root.
 */
package app.diagnostic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CameraTextureView;

/**
 * Binding for the camera test screen: step header, titles, camera view, capture button, fail
 * instruction and the result info panels.
 */
public final class CameraTestBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Binding of the included header layout, built by StepHeaderBinding.bind from the view with id
     * header.
     */
    public final StepHeaderBinding header;

    public final TextView testTitle;

    public final TextView extraInfo;

    public final CameraTextureView cameraView;

    public final TextView instruction;

    public final AppCompatButton captureButton;

    public final TextView cm2InstructionFail;

    /**
     * Binding over the included container that holds infoTestSuccess, infoTestFail and infoText.
     * The camera success and fail binders switch it.
     */
    public final InfoContainerBinding cm2InfoContainer;

    public CameraTestBinding(
        LinearLayout root,
        StepHeaderBinding header,
        TextView testTitle,
        TextView extraInfo,
        CameraTextureView cameraView,
        TextView instruction,
        AppCompatButton captureButton,
        TextView cm2InstructionFail,
        InfoContainerBinding cm2InfoContainer
    ) {
        this.root = root;
        this.header = header;
        this.testTitle = testTitle;
        this.extraInfo = extraInfo;
        this.cameraView = cameraView;
        this.instruction = instruction;
        this.captureButton = captureButton;
        this.cm2InstructionFail = cm2InstructionFail;
        this.cm2InfoContainer = cm2InfoContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Every view looked up below is required; the first missing one ends in a
     * NullPointerException that names its resource. The root must be a LinearLayout.
     */
    public static CameraTestBinding bind(View rootView) {
        int id;
        // Each step stores its id before calling findViewById. Breaking out of this block
        // therefore leaves id holding the view that was missing.
        missingId: {
            id = R.id.header;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // The header's child binding is built as soon as its view is found, before the later
            // views are checked. Any exception from StepHeaderBinding.bind propagates as it is,
            // not as the missing-view message.
            StepHeaderBinding header = StepHeaderBinding.bind(headerView);

            id = R.id.testTitle;
            TextView testTitle = rootView.findViewById(id);
            if (testTitle == null) {
                break missingId;
            }

            id = R.id.extraInfo;
            TextView extraInfo = rootView.findViewById(id);
            if (extraInfo == null) {
                break missingId;
            }

            id = R.id.cameraView;
            CameraTextureView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.instruction;
            TextView instruction = rootView.findViewById(id);
            if (instruction == null) {
                break missingId;
            }

            id = R.id.captureButton;
            AppCompatButton captureButton = rootView.findViewById(id);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.cm2InstructionFail;
            TextView cm2InstructionFail = rootView.findViewById(id);
            if (cm2InstructionFail == null) {
                break missingId;
            }

            id = R.id.cm2InfoContainer;
            View infoContainer = rootView.findViewById(id);
            if (infoContainer == null) {
                break missingId;
            }
            InfoContainerBinding cm2InfoContainer = InfoContainerBinding.bind(infoContainer);

            // The cast throws ClassCastException if rootView is not a LinearLayout, and only after
            // every lookup has succeeded.
            return new CameraTestBinding((LinearLayout) rootView, header, testTitle, extraInfo, cameraView,
                    instruction, captureButton, cm2InstructionFail, cm2InfoContainer);
        }
        // For example, if cameraView is absent, id holds R.id.cameraView. The message then ends
        // with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
