/*
 * Listens to an animation on a CustomAlertDialog and dismisses that dialog, without further
 * animation, once the animation ends; start and repeat events are ignored.
 */
package app.diagnostic;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final CustomAlertDialog host;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public AnimationEndListener(CustomAlertDialog dialog) {
        this.host = dialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting defers the dismissal to the root view's message queue, so it runs after this end
        // callback has returned.
        this.host.rootView.post(new Runnable() {
            @Override
            public void run() {
                CustomAlertDialog.dismissImmediately(AnimationEndListener.this.host);
            }
        });
    }
}
