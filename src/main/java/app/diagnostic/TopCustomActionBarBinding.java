/*
 * Gives typed access to the six child views of the top action bar layout: back button, title,
 * subtitle, skip and cancel labels, and a progress bar. A parent binding such as TestScreenBinding
 * finds the bar's root view and passes it to bind, which searches for each child inside that root.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the top action bar layout, reached through its include in the screens that show it.
 */
public final class TopCustomActionBarBinding implements ViewBinding {
    /**
     * Root of the bar; bind casts the view it was given to LinearLayout.
     */
    public final LinearLayout root;

    /**
     * Back control; TorchScreenBinder gives it a one-time click handler that calls onBack.
     */
    public final ImageView backButton;

    public final TextView topTitle;

    public final TextView topCustomSubtitle;

    public final TextView topSkipButton;

    public final TextView topCancelButton;

    /**
     * TorchScreenBinder makes this bar visible and sets its value.
     */
    public final ProgressBar topProgressBar;

    /**
     * Stores the views as given with no checks; bind is what ensures each is non-null.
     */
    public TopCustomActionBarBinding(
        LinearLayout root,
        ImageView backButton,
        TextView topTitle,
        TextView topCustomSubtitle,
        TextView topSkipButton,
        TextView topCancelButton,
        ProgressBar topProgressBar
    ) {
        this.root = root;
        this.backButton = backButton;
        this.topTitle = topTitle;
        this.topCustomSubtitle = topCustomSubtitle;
        this.topSkipButton = topSkipButton;
        this.topCancelButton = topCancelButton;
        this.topProgressBar = topProgressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Every view looked up below is required; the first missing one ends in a
     * NullPointerException that names its resource. The root must be a LinearLayout.
     */
    public static TopCustomActionBarBinding bind(View rootView) {
        // After a break, id still names the view that was not found.
        int id;
        // A failed lookup breaks out of this block to the error path below; the return runs only
        // when all six are found.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.topTitle;
            TextView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.topCustomSubtitle;
            TextView topCustomSubtitle = rootView.findViewById(id);
            if (topCustomSubtitle == null) {
                break missingId;
            }

            id = R.id.topSkipButton;
            TextView topSkipButton = rootView.findViewById(id);
            if (topSkipButton == null) {
                break missingId;
            }

            id = R.id.topCancelButton;
            TextView topCancelButton = rootView.findViewById(id);
            if (topCancelButton == null) {
                break missingId;
            }

            id = R.id.topProgressBar;
            ProgressBar topProgressBar = rootView.findViewById(id);
            if (topProgressBar == null) {
                break missingId;
            }

            // Example: a root that is a FrameLayout passes every lookup and then throws
            // ClassCastException here.
            return new TopCustomActionBarBinding((LinearLayout) rootView, backButton, topTitle,
                    topCustomSubtitle, topSkipButton, topCancelButton, topProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
