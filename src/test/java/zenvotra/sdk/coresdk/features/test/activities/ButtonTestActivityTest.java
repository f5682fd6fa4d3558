/*
 * Runs one button test from the list and checks how the button screen finishes. Each case chooses
 * the test type and the key code the screen waits for. start() opens the list with one
 * ButtonTestParams and presses run, so the button screen is on top. press() sends a full down/up
 * pair for one key. assertResult checks both the finished screen's result and the list row it
 * updated.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonContentData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams;

/** The button screen, run from the test list: the asked key passes, skip fails. */
@RunWith(RobolectricTestRunner.class)
public class ButtonTestActivityTest {

    private SdkCaller user;
    private TestListActivity list;
    private ButtonTestActivity screen;

    private void start(TestTypeEnum id, int buttonType) {
        user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        // The test data names ButtonTestActivity as the screen to start, and buttonType is the key
        // code the screen waits for.
        list = user.openList(new ButtonTestParams(new ButtonContentData(),
                new ButtonTestData(id, "Button", new TestStatus.NOT_TESTED(),
                        ButtonTestActivity.class.getName(), buttonType)));
        user.tapListButton(list, Duration.ofSeconds(1));
        screen = (ButtonTestActivity) user.android.top();
    }

    private void press(int keyCode) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Both halves of the key press are sent. The two seconds after let a finishing screen hand
        // its result back to the list.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        user.android.advance(Duration.ofSeconds(2));
    }

    /** The screen has finished with this result, and the list's row shows it. */
    private void assertResult(int resultCode, boolean passed) {
        ShadowActivity finished = shadowOf(screen);
        assertEquals(resultCode, finished.getResultCode());
        // The default is the opposite of the expected value, so a missing RESULT_TEST_ITEM extra
        // fails the check instead of passing by default.
        assertEquals(passed, finished.getResultIntent().getBooleanExtra("RESULT_TEST_ITEM", !passed));
        assertEquals(list, user.android.top());
        TestStatus row = list.getTestListVm().testParams.get(0).getTestModel().getTestStatus();
        // Only PASSED or FAILED is accepted, chosen by passed.
        assertTrue(row.toString(), passed ? row instanceof TestStatus.PASSED : row instanceof TestStatus.FAILED);
    }

    @Test
    public void volumeUpPassesOnThatKeyOnly() {
        start(TestTypeEnum.VOLUME_UP_BUTTON, KeyEvent.KEYCODE_VOLUME_UP);
        // A different volume key is ignored: the screen stays open and on top.
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertFalse(screen.isFinishing());
        assertEquals(screen, user.android.top());
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertResult(Activity.RESULT_OK, true);
    }

    @Test
    public void homePassesOnCloseSystemDialogs() {
        start(TestTypeEnum.HOME_BUTTON, KeyEvent.KEYCODE_HOME);
        // The home key arrives as a close-system-dialogs broadcast with reason "homekey", not as a
        // key event.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        user.android.advance(Duration.ofSeconds(2));
        assertResult(Activity.RESULT_OK, true);
    }

    @Test
    public void skipFails() {
        start(TestTypeEnum.VOLUME_UP_BUTTON, KeyEvent.KEYCODE_VOLUME_UP);
        TextView link = screen.findViewById(app.diagnostic.R.id.bdInstructionFail);
        Spanned text = (Spanned) link.getText();
        // The fail instruction text holds a clickable span, and clicking its first span is the
        // skip.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        user.android.advance(Duration.ofSeconds(2));
        // Skipping finishes with RESULT_CANCELED and a false result, and the row becomes FAILED.
        assertResult(Activity.RESULT_CANCELED, false);
    }
}
