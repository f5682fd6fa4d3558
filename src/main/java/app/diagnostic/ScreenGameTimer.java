/*
 * CountDownTimer for the screen game that ignores ticks and, when it expires, starts a 5000 ms
 * GameCountdownTimer ticking every 10 ms and shows the activity's hint card.
 */
package app.diagnostic;

import android.os.CountDownTimer;
import android.view.View;

import zenvotra.sdk.coresdk.features.test.activities.ScreenGameActivity;

public class ScreenGameTimer extends CountDownTimer {
   public final ScreenGameActivity activity;

   public ScreenGameTimer(ScreenGameActivity activity, long startTime, long interval) {
      super(startTime,interval);
      this.activity = activity;
   }
   @Override
   public void onTick(long millisUntilFinished) {

   }

   @Override
   public void onFinish() {
      ScreenGameActivity activity = this.activity;
      // The new timer is started before the hint card becomes visible, and it is kept in the
      // activity's hintTimer field.
      activity.hintTimer = new GameCountdownTimer(activity, 5000L, 10L).start();
      activity.hintCard.setVisibility(View.VISIBLE);
   }
}
