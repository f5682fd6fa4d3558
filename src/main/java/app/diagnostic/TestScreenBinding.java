/*
 * Holds typed references to every view in the test_screen layout, so screen code can reach them
 * without lookups. inflate builds the layout with no parent and walks the required IDs in a fixed
 * order. It binds the two included layouts through their own binding classes and builds the info
 * overlay binding by hand from its LinearLayout root and message view. getRoot returns the
 * FrameLayout root.
 */
package app.diagnostic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the shared test screen: top action bar, labels, image or animation, fail
 * instruction, result info panels, action button and the info overlay.
 */
public final class TestScreenBinding implements ViewBinding {
    /**
     * Root FrameLayout of the inflated layout; getRoot returns it as a plain View.
     */
    public final FrameLayout root;

    /**
     * Binding of the included top action bar, built by TopCustomActionBarBinding.bind on the view
     * found under this ID.
     */
    public final TopCustomActionBarBinding buttonDetectTopCustomActionBar;

    public final ProgressBar progressBar;

    public final TextView cameraLabel;

    public final TextView subtitle;

    public final ImageView image;

    public final LottieAnimationView bdLottieView;

    public final TextView title;

    public final TextView bdInstructionFail;

    /**
     * Binding of the included result panel, which holds both the success and the fail sub-panels
     * used by the torch binders.
     */
    public final InfoContainerBinding buttonDetectInfoTestSuccess;

    public final AppCompatButton actionButton;

    /**
     * Hand-built binding of the overlay: its LinearLayout root and the message TextView inside it.
     */
    public final InfoTestBinding infoTest;

    /**
     * Stores the views as given and checks none of them, so inflate is the path that ensures none
     * is null.
     */
    public TestScreenBinding(
        FrameLayout root,
        TopCustomActionBarBinding buttonDetectTopCustomActionBar,
        ProgressBar progressBar,
        TextView cameraLabel,
        TextView subtitle,
        ImageView image,
        LottieAnimationView bdLottieView,
        TextView title,
        TextView bdInstructionFail,
        InfoContainerBinding buttonDetectInfoTestSuccess,
        AppCompatButton actionButton,
        InfoTestBinding infoTest
    ) {
        this.root = root;
        this.buttonDetectTopCustomActionBar = buttonDetectTopCustomActionBar;
        this.progressBar = progressBar;
        this.cameraLabel = cameraLabel;
        this.subtitle = subtitle;
        this.image = image;
        this.bdLottieView = bdLottieView;
        this.title = title;
        this.bdInstructionFail = bdInstructionFail;
        this.buttonDetectInfoTestSuccess = buttonDetectInfoTestSuccess;
        this.actionButton = actionButton;
        this.infoTest = infoTest;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach. Every view looked up below is required, and the first
     * missing one ends in a NullPointerException that names its resource.
     */
    public static TestScreenBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.test_screen, null, false);
        // Holds the ID of the view being looked up, so after a break it names the one that was
        // missing.
        int id;
        // A break leaves this labelled block, skips the return and falls through to the error
        // below; only a complete set of views reaches the return.
        missingId: {
            id = R.id.buttonDetectTopCustomActionBar;
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }
            // bind looks up the bar's own children and throws its own NullPointerException if one
            // is absent, before any later ID here is checked.
            TopCustomActionBarBinding buttonDetectTopCustomActionBar = TopCustomActionBarBinding.bind(topBar);

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.cameraLabel;
            TextView cameraLabel = rootView.findViewById(id);
            if (cameraLabel == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.bdLottieView;
            LottieAnimationView bdLottieView = rootView.findViewById(id);
            if (bdLottieView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.bdInstructionFail;
            TextView bdInstructionFail = rootView.findViewById(id);
            if (bdInstructionFail == null) {
                break missingId;
            }

            id = R.id.buttonDetectInfoTestSuccess;
            View infoContainer = rootView.findViewById(id);
            if (infoContainer == null) {
                break missingId;
            }
            // Bound only after the null check, so bind is not handed a null view.
            InfoContainerBinding buttonDetectInfoTestSuccess = InfoContainerBinding.bind(infoContainer);

            id = R.id.actionButton;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.infoTest;
            View infoTest = rootView.findViewById(id);
            if (infoTest == null) {
                break missingId;
            }
            // Searched inside the included view, so a view with this ID elsewhere does not count.
            id = R.id.message;
            TextView message = infoTest.findViewById(id);
            if (message == null) {
                break missingId;
            }
            // The cast requires the included root to be a LinearLayout; any other type throws
            // ClassCastException.
            InfoTestBinding infoTestBinding = new InfoTestBinding((LinearLayout) infoTest, message);

            // The root cast likewise requires the top element of test_screen to be a FrameLayout.
            return new TestScreenBinding((FrameLayout) rootView, buttonDetectTopCustomActionBar, progressBar,
                    cameraLabel, subtitle, image, bdLottieView, title, bdInstructionFail,
                    buttonDetectInfoTestSuccess, actionButton, infoTestBinding);
        }
        // Example: if bdLottieView is absent, id still holds R.id.bdLottieView and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
