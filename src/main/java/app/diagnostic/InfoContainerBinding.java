/*
 * Binds a result-info layout to typed view fields. bind looks up two LinearLayout panels and a
 * TextView under the given root and, when all three exist, returns a holder of final fields whose
 * getRoot hands back that root. A missing view is reported by its resource name through a
 * NullPointerException, instead of surfacing later as a null field.
 */
package app.diagnostic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the result info layout: a success panel and a fail panel holding the info text.
 */
public final class InfoContainerBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout infoTestSuccess;

    public final LinearLayout infoTestFail;

    public final TextView infoText;

    public InfoContainerBinding(LinearLayout root, LinearLayout infoTestSuccess, LinearLayout infoTestFail,
            TextView infoText) {
        this.root = root;
        this.infoTestSuccess = infoTestSuccess;
        this.infoTestFail = infoTestFail;
        this.infoText = infoText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * id always holds the last id looked up, so the exception names the first missing view. The
     * root must be a LinearLayout.
     */
    public static InfoContainerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, so reaching
        // the return means all three views were found.
        missingId: {
            id = R.id.infoTestSuccess;
            LinearLayout infoTestSuccess = rootView.findViewById(id);
            if (infoTestSuccess == null) {
                break missingId;
            }

            id = R.id.infoTestFail;
            LinearLayout infoTestFail = rootView.findViewById(id);
            if (infoTestFail == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even if all
            // three children were found.
            return new InfoContainerBinding((LinearLayout) rootView, infoTestSuccess, infoTestFail, infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
