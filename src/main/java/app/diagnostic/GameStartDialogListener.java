/*
 * On the positive button, starts a ScreenGameTimer on the given activity and closes the dialog;
 * the negative button does nothing here.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.ScreenGameActivity;

public class GameStartDialogListener implements CustomAlertDialog.Listener {
    public final ScreenGameActivity activity;

    public GameStartDialogListener(ScreenGameActivity screenGameActivity) {
        this.activity = screenGameActivity;
    }

    @Override
    public void onPositiveClick(CustomAlertDialog dialogEvent) {
        ScreenGameActivity screenGameActivity = this.activity;
        // getClass acts as a null check: a null activity throws here before any timer is made.
        screenGameActivity.getClass();
        ScreenGameTimer screenGameTimer = new ScreenGameTimer(screenGameActivity, 2000L, 1000L);
        // Stored in touchTimer before start, so the activity holds the running timer.
        screenGameActivity.touchTimer = screenGameTimer;
        screenGameTimer.start();
        dialogEvent.dismiss();
    }

    @Override
    public void onNegativeClick(CustomAlertDialog dialogEvent) {
    }
}
