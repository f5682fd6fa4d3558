/*
 * Countdown that drives ScreenGameActivity's progress: each tick reports the remaining
 * milliseconds, and expiry sets progress to 0 and finishes the activity with a false result.
 */
package app.diagnostic;

import android.os.CountDownTimer;

import zenvotra.sdk.coresdk.features.test.activities.ScreenGameActivity;

public class GameCountdownTimer extends CountDownTimer {
    public final ScreenGameActivity activity;

    public GameCountdownTimer(ScreenGameActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Progress is set to 0 explicitly because the last onTick value is generally above zero.
        ScreenGameActivity.updateProgress(this.activity, 0);
        this.activity.finishWithResult(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ScreenGameActivity.updateProgress(this.activity, (int) millisUntilFinished);
    }
}
