/*
 * Builds a dialog whose text, buttons, image and spacing are chosen from public fields. onCreate
 * reads those fields once, so callers set them before show(). These fields include title, message,
 * button texts, listener, flags, the image fields, messageColor, boldButtons and animateDismiss.
 * With animateDismiss set, onStart plays the open animation on the window's content frame, and
 * dismiss() plays the close animation instead of closing. superDismiss, reached through
 * dismissImmediately, goes straight to Dialog.dismiss. A button click disables the other buttons
 * and reports to the listener.
 */
package app.diagnostic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Custom alert dialog with animated opening and closing.
 */
public class CustomAlertDialog extends Dialog {
    /**
     * Callbacks for the dialog's buttons.
     *
     * <p>Assign an implementation to {@link CustomAlertDialog#listener} to receive callbacks.
     */
    public interface Listener {
        /**
         * This method will be invoked when the positive button is touched.
         *
         * @param dialog instance of the CustomAlertDialog.
         */
        void onPositiveClick(CustomAlertDialog dialog);
        /**
         * This method will be invoked when the negative button is touched.
         *
         * @param dialog instance of the CustomAlertDialog.
         */
        void onNegativeClick(CustomAlertDialog dialog);
    }
    public Listener listener;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;

    public Button positiveButton;
    public Button negativeButton;
    public ImageView imageView;
    public CardView imageCard;

    public AnimationSet openAnimation;
    public AnimationSet closeAnimation;
    /**
     * This flag also gates the open animation in onStart. Both uses need rootView, which is set
     * only in onCreate.
     */
    public boolean animateDismiss;
    public View rootView;

    public TextView titleView;
    public TextView messageView;
    public Button neutralButton;

    public LinearLayout dualButtonLayout;
    public RelativeLayout singleButtonLayout;

    /**
     * The flags are matched by substring. "|screengame" and "|image" choose the spacing and the
     * image, and "positive_negative" keeps the two-button row. Otherwise, "normal_positive" or
     * "normal_negative" styles the single button, and null hides all buttons.
     */
    public String flags;
    /**
     * This is read only when flags contains "|image", and an empty value shows defaultImage
     * instead.
     */
    public String imageUrl = "";
    public Drawable defaultImage;

    /**
     * A value of 0 means the layout's own color is kept, so a fully transparent color cannot be
     * requested.
     */
    public int messageColor;
    public boolean boldButtons = false;

    public LinearLayout bodyLayout;

    /**
     * The dialog is built with R.style.themeOverlay, and both animations are created here, so they
     * exist before onStart can run one.
     */
    public CustomAlertDialog(Context context, int themeResId) {
        super(context, R.style.themeOverlay);
        initAnimations();
    }

    /**
     * Dismisses the dialog without running the closing animation.
     */
    public static void dismissImmediately(CustomAlertDialog dialog) {
        // This goes straight to Dialog.dismiss, bypassing the override below, so animateDismiss
        // has no effect here.
        dialog.superDismiss();
    }

    public final void initAnimations() {
        Context context = getContext();

        // The open timeline lasts 300 ms, and every scale pivots on the view's center. It fades in
        // over 0–90 ms and scales 0.8 to 1.05 over 0–135 ms. It then scales 1.05 to 0.95 over
        // 135–240 ms and 0.95 to 1 over 240–300 ms.
        AnimationSet zoomInAnimation = new AnimationSet(context, null);
        Animation fadeInAlphaAnim = new AlphaAnimation(0f, 1f);
        fadeInAlphaAnim.setDuration(90);
        Animation zoomInAnim = new ScaleAnimation(0.8f, 1.05f, 0.8f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnim.setDuration(135);
        Animation zoomOutAnim = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnim.setDuration(105);
        zoomOutAnim.setStartOffset(135);
        Animation zoomInBackToNormalAnim = new ScaleAnimation(0.95f, 1f, 0.95f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInBackToNormalAnim.setDuration(60);
        zoomInBackToNormalAnim.setStartOffset(240);
        zoomInAnimation.addAnimation(fadeInAlphaAnim);
        zoomInAnimation.addAnimation(zoomInAnim);
        zoomInAnimation.addAnimation(zoomOutAnim);
        zoomInAnimation.addAnimation(zoomInBackToNormalAnim);
        openAnimation = zoomInAnimation;

        context = getContext();
        // The close runs for 150 ms, fading out while shrinking to 0.6 around the center.
        AnimationSet zoomOutAnimation = new AnimationSet(context, null);
        Animation fadeOutAlphaAnim = new AlphaAnimation(1f, 0f);
        fadeOutAlphaAnim.setDuration(150);

        Animation zoomOutToEndAnim = new ScaleAnimation(1f, 0.6f, 1f, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutToEndAnim.setDuration(150);
        zoomOutAnimation.addAnimation(fadeOutAlphaAnim);
        zoomOutAnimation.addAnimation(zoomOutToEndAnim);
        closeAnimation = zoomOutAnimation;
        // The end listener receives this dialog, so any closing after the animation happens there.
        zoomOutAnimation.setAnimationListener(new AnimationEndListener(this));
    }

    @Override
    public void dismiss() {
        // With animateDismiss set, this only starts the close animation, and the window stays
        // until the listener set in initAnimations acts.
        if (animateDismiss) {
            rootView.startAnimation(closeAnimation);
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.customAlertLayout, null);
        setContentView(contentView);
        // The animations move the window's content frame, not the inflated layout.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        titleView = contentView.findViewById(R.id.titleTextId);
        messageView = contentView.findViewById(R.id.messageTextId);
        imageView = contentView.findViewById(R.id.imageId);
        imageCard = contentView.findViewById(R.id.imageCardId);
        positiveButton = contentView.findViewById(R.id.positiveButtonId);
        negativeButton = contentView.findViewById(R.id.negativeButtonId);
        neutralButton = contentView.findViewById(R.id.neutralButtonId);

        dualButtonLayout = contentView.findViewById(R.id.dualButtonLayoutId);
        singleButtonLayout = contentView.findViewById(R.id.singleButtonLayoutId);
        bodyLayout = contentView.findViewById(R.id.bodyLayoutId);

        ExtensionsFunctionKt.setOneTimeClick(positiveButton, this::onPositiveClick);
        ExtensionsFunctionKt.setOneTimeClick(negativeButton, this::onNegativeClick);
        ExtensionsFunctionKt.setOneTimeClick(neutralButton, this::onSingleButtonClick);

        titleView.setText(title);
        messageView.setText(message);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
        // The single button starts with the positive text, and normal_negative replaces it below.
        neutralButton.setText(positiveText);

        // This hiding is final only when flags is null. With flags set, the block below shows a
        // button row again whatever listener holds.
        if (listener == null) {
            dualButtonLayout.setVisibility(View.GONE);
            singleButtonLayout.setVisibility(View.GONE);
        }
        
        if (this.messageColor != 0) {
            messageView.setTextColor(messageColor);
        }

        // Hide image by default
        imageCard.setVisibility(View.GONE);

        // Setup flags dependencies
        if (flags == null) {
            dualButtonLayout.setVisibility(View.GONE);
            singleButtonLayout.setVisibility(View.GONE);
        } else {
            dualButtonLayout.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);

            int topPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.defaultPaddingTop);
            int marginTop = getContext().getResources().getDimensionPixelOffset(R.dimen.defaultMarginTop);

            // "|image" is checked after "|screengame", so its spacing wins. For example,
            // "|screengame|image" shows the image with imageTopPadding and gameMarginTop.
            if (flags.contains("|screengame")) {
                imageCard.setVisibility(View.GONE);
                topPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.gameTopPadding);
                marginTop = getContext().getResources().getDimensionPixelOffset(R.dimen.gameMarginTop);
            }

            if (flags.contains("|image")) {
                if (!imageUrl.isEmpty()) {
                    ExtensionsFunctionKt.loadImageFromUrl(imageView, imageUrl);
                } else {
                    imageView.setImageDrawable(defaultImage);
                }
                imageCard.setVisibility(View.VISIBLE);
                topPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.imageTopPadding);
                marginTop = getContext().getResources().getDimensionPixelOffset(R.dimen.gameMarginTop);

            }

            // Padding and margin stay at defaultPaddingTop and defaultMarginTop unless a flag
            // above replaced them.
            bodyLayout.setPadding(0, topPadding, 0, 0);
            // This cast needs bodyLayout's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bodyLayout.getLayoutParams();

            lp.topMargin = marginTop;
            bodyLayout.setLayoutParams(lp);

            if (!flags.contains("positive_negative")) {
                // this dialog is just having to either negative or positive button
                dualButtonLayout.setVisibility(View.GONE);
                singleButtonLayout.setVisibility(View.VISIBLE);
                neutralButton.setVisibility(View.VISIBLE);
                int textColor;
                TypedValue typedValue = new TypedValue();
                // The theme's text color is resolved here but used only in the normal_negative
                // style.
                getContext().getTheme().resolveAttribute(R.attr.theme_text_color, typedValue, true);
                textColor = typedValue.data;
                // normal_positive is tested first, so flags holding both get the positive style.
                // With neither, the single button keeps positiveText and its layout's default
                // look.
                if (flags.contains("normal_positive")) {
                    neutralButton.setTextColor(ContextCompat.getColor(getContext(), R.color.value));
                    neutralButton.setBackgroundResource(R.drawable.positiveButtonBackground);
                    neutralButton.setText(positiveText);
                } else if (flags.contains("normal_negative")) {
                    Log.d("CUSTOM_ALERT_DIALOG", "NORMAL_NEGATIVE");
                    neutralButton.setTextColor(textColor);
                    neutralButton.setBackgroundResource(R.drawable.negativeButtonBackground);
                    neutralButton.setText(negativeText);
                }
            }
        }
        // This runs after the flag styling, so the negative button ends dark gray on white in
        // every mode.
        if (boldButtons) {
            negativeButton.setTextColor(Color.DKGRAY);
            negativeButton.setBackgroundColor(Color.WHITE);
            negativeButton.setTypeface(null, Typeface.BOLD);
            positiveButton.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so a dialog shown again replays the open animation.
        if (animateDismiss) {
            rootView.startAnimation(openAnimation);
        }
    }

    /**
     * Changes the state of 2 buttons when a positive button is clicked.
     */
    private void onPositiveClick(View v) {
        // Only the other two buttons are disabled, so no other choice can follow through them.
        negativeButton.setEnabled(false);
        neutralButton.setEnabled(false);
        listener.onPositiveClick(this);
    }

    /**
     * Changes the state of 2 buttons when a negative button is clicked.
     */
    private void onNegativeClick(View v) {
        positiveButton.setEnabled(false);
        neutralButton.setEnabled(false);
        listener.onNegativeClick(this);
    }

    private void onSingleButtonClick(View v) {
        positiveButton.setEnabled(false);
        negativeButton.setEnabled(false);
        // The same precedence as onCreate applies, and with neither flag no listener method is
        // called.
        if (flags.contains("normal_positive")) {
            listener.onPositiveClick(this);
        } else if (flags.contains("normal_negative")) {
            listener.onNegativeClick(this);
        }
    }
    @Override
    public void setTitle(int titleId) {
        // This only stores the text. onCreate copies title into the view once, so later calls
        // leave a created dialog unchanged and never set the window title.
        this.title = getContext().getText(titleId);
    }
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    private void superDismiss() {
        // Dialog.dismiss is reachable from the static dismissImmediately only through this method,
        // past the override.
        super.dismiss();
    }
}
