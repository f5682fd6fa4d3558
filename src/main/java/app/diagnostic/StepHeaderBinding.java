/*
 * Binds the step header layout. bind looks up the title and progress views under a given root and
 * returns them together as one object, and getRoot hands back that root.
 */
package app.diagnostic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the step header layout of the camera test: a title over a progress bar.
 */
public final class StepHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView stepTitle;

    public final ProgressBar stepProgress;

    public StepHeaderBinding(LinearLayout root, TextView stepTitle, ProgressBar stepProgress) {
        this.root = root;
        this.stepTitle = stepTitle;
        this.stepProgress = stepProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * id always holds the last id looked up, so the exception names the first missing view. The
     * root must be a LinearLayout.
     */
    public static StepHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.stepTitle;
            // findViewById searches rootView and all its descendants, so these ids may sit at any
            // depth of the layout.
            TextView stepTitle = rootView.findViewById(id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.stepProgress;
            ProgressBar stepProgress = rootView.findViewById(id);
            if (stepProgress == null) {
                break missingId;
            }

            // The cast runs only after both views are found, so a missing view is reported before
            // a wrong root type.
            return new StepHeaderBinding((LinearLayout) rootView, stepTitle, stepProgress);
        }
        // The message carries the resource name, not the raw id number, for example a name ending
        // in id/stepProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
