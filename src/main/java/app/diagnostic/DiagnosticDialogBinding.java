/*
 * Binds the diagnostic dialog layout. bind looks up the required child views under a given root by
 * ID and returns a binding that keeps the root, image, title, message and progress bar. If any
 * required view is absent, bind throws instead of returning a partial binding.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DiagnosticDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView messageView;

  public final ProgressBar progressBar;

  public DiagnosticDialogBinding(RelativeLayout rootView, CardView cardView, RelativeLayout container,
      ImageView imageView, TextView titleView, TextView messageView, LinearLayout contentLayout, ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DiagnosticDialogBinding bind(View rootView) {
    // id always holds the ID last looked up, so when a lookup returns null it names the view that
    // failed.
    int id;
    missingId: {
      id = DiagnosticResIds.dialogCard;
      CardView cardView = rootView.findViewById(id);
      if (cardView != null) {
        // The root is cast only after the card is found; a root that is not a RelativeLayout
        // throws ClassCastException, not the missing-view error.
        RelativeLayout container = (RelativeLayout) rootView;
        id = DiagnosticResIds.dialogImage;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
          id = DiagnosticResIds.dialogTitle;
          TextView titleView = rootView.findViewById(id);
          if (titleView != null) {
            id = DiagnosticResIds.dialogMessage;
            TextView messageView = rootView.findViewById(id);
            if (messageView != null) {
              id = DiagnosticResIds.dialogContent;
              LinearLayout contentLayout = rootView.findViewById(id);
              if (contentLayout != null) {
                id = DiagnosticResIds.dialogProgress;
                ProgressBar progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                  return new DiagnosticDialogBinding((RelativeLayout) rootView, cardView, container, imageView, titleView, messageView, contentLayout, progressBar);
                }
              }
            }
          }
        }
      }
    }
    // Example: if the card, image and title are found but the message is not, id is still
    // dialogMessage and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
