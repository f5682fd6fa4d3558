/*
 * Drives the screen-test game through the public SDK the way a caller would. Each test builds an
 * SdkCaller, opens the test list with the given test params and taps the list button, which brings
 * the game to the top. The game then gets synthetic touches, key events or a configuration change
 * while SdkCaller's clock moves forward. The outcome is read from the list's view-model row, not
 * from the game. The caller and the list are kept in fields so that row can read the status after
 * the game has closed.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.diagnostic.R;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenContentData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestParams;

/** The touch-screen game and its own screen check on fold phones, run from the test list. */
@RunWith(RobolectricTestRunner.class)
public class ScreenGameActivityTest {

    private SdkCaller user;
    private TestListActivity list;

    /**
     * Precondition: the first test in the list must open a ScreenGameActivity, or the cast on the
     * top activity throws.
     */
    private ScreenGameActivity start(BaseTestParams... tests) {
        user = new SdkCaller();
        // The SDK object is not kept; it only has to exist before the list opens, and the caller
        // is passed in both caller slots.
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        list = user.openList(tests);
        // One second is enough for the list to start its first test and put that screen on top.
        user.tapListButton(list, Duration.ofSeconds(1));
        return (ScreenGameActivity) user.android.top();
    }

    /** On an ordinary phone: the game, after its start dialog. */
    private ScreenGameActivity startGame() {
        ScreenGameActivity game = start(new ScreenTestParams());
        // The game's start dialog sits over the grid, so it is dismissed with its neutral button
        // before any touch.
        user.tapDialog(R.id.neutralButtonId, Duration.ofMillis(500));
        return game;
    }

    private TestStatus row(int index) {
        return list.getTestListVm().testParams.get(index).getTestModel().getTestStatus();
    }

    /**
     * Both events share one down time, and the up comes 50 ms later at the same point, which makes
     * a single tap. The coordinates are window coordinates because the events go to the activity.
     */
    private static void touch(ScreenGameActivity game, float x, float y) {
        long now = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        game.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchingEveryCellPasses() {
        ScreenGameActivity game = startGame();
        RecyclerView grid = game.findViewById(R.id.gridRecyclerView);
        // Only the grid's laid-out children are counted, so the loop touches every cell that is on
        // screen.
        int cells = grid.getChildCount();
        assertTrue(cells > 1);
        // Cell labels count from zero: the second child shows "1".
        assertEquals("1", ((TextView) grid.getChildAt(1).findViewById(R.id.itemLabel)).getText().toString());
        int[] at = new int[2];
        for (int i = 0; i < cells; i++) {
            View cell = grid.getChildAt(i);
            cell.getLocationInWindow(at);
            touch(game, at[0] + cell.getWidth() / 2f, at[1] + cell.getHeight() / 2f);
            // Each touch gets half a second. With four cells, for example, the first three touches
            // leave the game on top and the fourth hands the list back.
            user.android.advance(Duration.ofMillis(500));
            assertEquals(i < cells - 1 ? game : list, user.android.top());
        }
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.PASSED);
    }

    @Test
    public void idlingUntilTheCountdownEndsFails() {
        ScreenGameActivity game = startGame();
        // After 2.5 idle seconds the hint card is expected. Five more seconds run out the
        // countdown, 7.5 seconds in all, and the row fails.
        user.android.advance(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, game.hintCard.getVisibility());
        user.android.advance(Duration.ofSeconds(5));
        assertEquals(list, user.android.top());
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);
    }

    @Test
    public void backFails() {
        ScreenGameActivity game = startGame();
        // A full back press, key down then key up, is sent; settle then lets the list come back.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        user.android.settle();
        assertEquals(list, user.android.top());
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);
    }

    /**
     * A Fold opened on its wide main screen: the front-screen game runs; folded to the cover screen,
     * Android relaunches it there and it fails at once; the back-screen game then runs on the cover.
     */
    @Test
    public void onAFoldTheGameFailsAtOnceOnTheWrongScreen() {
        // A fold model reporting 600 by 700 dp is the opened main screen. The second test in the
        // list asks for the back screen.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-F926B");
        RuntimeEnvironment.setQualifiers("w600dp-h700dp");
        ScreenGameActivity game = start(new ScreenTestParams(),
                new ScreenTestParams(new ScreenContentData(), new ScreenTestData(TestTypeEnum.BACK_SCREEN)));
        assertEquals(game, user.android.top());

        // Folded: the narrow cover screen; Android relaunches the game (it declares no configChanges).
        RuntimeEnvironment.setQualifiers("w320dp-h470dp");
        // The game is recreated under the narrow cover-screen qualifiers. The front-screen row
        // fails as soon as this settles, and a second later the back-screen game is on top with
        // its row still testing.
        game.recreate();
        user.android.settle();
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);
        user.android.advance(Duration.ofSeconds(1));
        assertTrue(user.android.top() instanceof ScreenGameActivity);
        assertTrue(row(1).toString(), row(1) instanceof TestStatus.TESTING);
    }
}
