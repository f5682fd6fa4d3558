/*
 * View binding for a result card that holds the root layout along with the action button, icon,
 * progress bar and title text used to show a test result; getRoot returns the root layout.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ResultCardBinding implements ViewBinding {

  public final LinearLayout root;

  public final AppCompatButton actionButton;

  public final ImageView icon;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * The ad card, progress box and title layout arguments are accepted but not stored, so only the
   * five fields are reachable.
   */
  public ResultCardBinding(
     LinearLayout root,
     AppCompatButton actionButton,
     CardView adLayout,
     ImageView icon,
     LinearLayout progressBarBox,
     ProgressBar progressBar,
     TextView titleText,
    LinearLayout titleLayout
  ) {
    super();
    this.root = root;
    this.actionButton = actionButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
