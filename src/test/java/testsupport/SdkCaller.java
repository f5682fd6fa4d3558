/*
 * Plays an app that hosts the SDK. Each instance creates its own ActivityStack, launches a
 * CallerActivity on it and builds a DiagnosticUiSdk on that activity, so every test makes a new
 * SdkCaller rather than sharing one. The open methods start the SDK through the caller's launcher
 * and settle the stack so the SDK's first screen is on top. The tap and pass helpers act on
 * whatever is on screen and advance virtual time. returned() reads what the SDK delivered back to
 * the launcher once it finished.
 */
package testsupport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostic.R;

import io.flutter.embedding.engine.ActivityStack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.shadows.ShadowDialog;

import zenvotra.sdk.coresdk.features.test.activities.ScreenGameActivity;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.uisdk.DiagnosticUiSdk;

/**
 * An app that uses the SDK, as the tests drive it: it opens DiagnosticUiSdk's screens with a list of
 * tests and keeps what comes back. Android's part (starting the screens, handing results back) is
 * done by the ActivityStack of the start host.
 */
public final class SdkCaller {

    /** The caller's activity: opens the SDK through a result launcher and keeps the result. */
    public static class CallerActivity extends AppCompatActivity {
        public ActivityResult result;
        public ActivityResultLauncher<Intent> launcher;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The launcher is registered in onCreate because the activity result API needs
            // registration before the activity starts. The callback keeps only the last result and
            // leaves it null until the SDK returns.
            launcher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), r -> result = r);
        }
    }

    public final ActivityStack android = new ActivityStack();
    /**
     * Field initialisers run in order: the stack exists before the caller is launched on it, and
     * the caller exists before the SDK is built around it.
     */
    public final CallerActivity caller = android.launch(CallerActivity.class, new Intent());
    public final DiagnosticUiSdk sdk = new DiagnosticUiSdk(caller);

    /** Opens the test list (DiagnosticUiSdk.startFunctionListTest) with these tests. */
    public TestListActivity openList(BaseTestParams... tests) {
        // The varargs array is copied into a new ArrayList, the type the SDK call takes.
        sdk.startFunctionListTest(caller.launcher, new ArrayList<>(Arrays.asList(tests)));
        // settle runs pending work, so the list activity the SDK started is on top by the time
        // this returns.
        android.settle();
        return (TestListActivity) android.top();
    }

    /** Opens the orchestrator (DiagnosticUiSdk.startTest) with these tests. */
    public void runByItself(BaseTestParams... tests) {
        sdk.startTest(caller.launcher, new ArrayList<>(Arrays.asList(tests)));
        android.settle();
    }

    /** Taps the test list's button (run, then continue) and lets this much time pass. */
    public void tapListButton(TestListActivity list, Duration wait) {
        list.getBinding().button.performClick();
        android.advance(wait);
    }

    /** The screen test on top, as its user passes it: its start dialog, then a touch on every cell of its grid. */
    public void passScreenGame() {
        ScreenGameActivity game = (ScreenGameActivity) android.top();
        tapDialog(R.id.neutralButtonId, Duration.ofMillis(500));
        RecyclerView grid = game.findViewById(R.id.gridRecyclerView);
        int[] at = new int[2];
        // Walks the grid's laid-out children from last to first and touches each one at its
        // centre, in window coordinates.
        for (int i = grid.getChildCount() - 1; i >= 0; i--) {
            View cell = grid.getChildAt(i);
            cell.getLocationInWindow(at);
            // DOWN and UP share one timestamp and one point, so the pair reads as an instant tap.
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                game.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                        at[0] + cell.getWidth() / 2f, at[1] + cell.getHeight() / 2f, 0));
            }
            // Half a second after each cell lets the game handle the touch before the next one.
            android.advance(Duration.ofMillis(500));
        }
    }

    /** The dialog on screen now, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static String dialogText(int viewId) {
        // Throws NullPointerException when no dialog is showing, because dialog() returns null
        // then; callers that may see no dialog check dialog() first.
        return ((TextView) dialog().findViewById(viewId)).getText().toString();
    }

    /** Taps a button of the dialog on screen (R.id.positiveButtonId, negativeButtonId, neutralButtonId). */
    public void tapDialog(int buttonId, Duration wait) {
        View button = dialog().findViewById(buttonId);
        // performClick runs the button's listener directly, then advance gives the dialog's
        // follow-up work the given time.
        button.performClick();
        android.advance(wait);
    }

    public static String dialogTitle() {
        return dialogText(R.id.titleTextId);
    }

    /** The list that came back to the caller, with each test's final status. */
    public ArrayList<BaseTestParams> returned() {
        Intent data = caller.result.getData();
        // Reads the tests stored under the SDK's result key in the intent the SDK finished with.
        // caller.result is null until the SDK has returned, so an earlier call throws.
        return data.getParcelableArrayListExtra(DiagnosticUiSdk.getDIAGNOSTIC_UISDK_RESULT());
    }
}
