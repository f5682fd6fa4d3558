/*
 * Drives the vibration check on Robolectric from start to finish. start builds the SDK, opens the
 * test list with one VibrationTestParams and taps its button to reach VibrationActivity. vibrated
 * reads the pattern the shadow vibrator received, and answer taps the button whose label is that
 * count, then runs two seconds of the looper. Each test then checks which activity is on top and
 * what status the list's first row holds. start must run first, since every helper reads user,
 * list and screen.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.diagnostic.ActivityVibrationBinding;
import app.diagnostic.R;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.VibrationTestParams;

/** The vibration screen, run from the test list on Robolectric's vibrator. */
@RunWith(RobolectricTestRunner.class)
public class VibrationActivityTest {

    private static final int[] ANSWER_BUTTONS = {R.id.btn_pass, R.id.btn_fail, R.id.btn_try_again};
    private SdkCaller user;
    private TestListActivity list;
    private VibrationActivity screen;

    private void start() {
        user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        list = user.openList(new VibrationTestParams());
        user.tapListButton(list, Duration.ofSeconds(1));
        screen = (VibrationActivity) user.android.top();
    }

    /** The number of 500 ms pulses the phone played last: [0, 500, 500, 500, ...]. */
    private static int vibrated() {
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // With three pulses the pattern is [0, 500, 500, 500, 500, 500], so 6 / 2 = 3.
        return shadowOf(vibrator).getPattern().length / 2;
    }

    /** Taps the answer button labelled with this count. */
    private void answer(int count) {
        for (int id : ANSWER_BUTTONS) {
            TextView button = screen.findViewById(id);
            // If no label matches, nothing is clicked, but the two seconds still run.
            if (button.getText().toString().equals(String.valueOf(count))) {
                button.performClick();
            }
        }
        user.android.advance(Duration.ofSeconds(2));
    }

    private TestStatus row() {
        return list.getTestListVm().testParams.get(0).getTestModel().getTestStatus();
    }

    @Test
    public void theCountThatWasVibratedPasses() {
        start();
        answer(vibrated());
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.PASSED);
    }

    @Test
    public void aWrongCountIsIgnoredUntilTheRetryThenTheRightCountPasses() {
        start();
        // Counts 1, 2 and 3 give 2, 3 and 1, and any larger count gives at most 3, so this never
        // equals the real count.
        int wrong = vibrated() % 3 + 1;
        answer(wrong);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.infoTestFail).getVisibility());
        // After a wrong answer, even the right count leaves the screen on top.
        answer(vibrated());
        assertEquals(screen, user.android.top());

        // The retry is a click on the button container. settle lets that run before the count is
        // answered again.
        screen.findViewById(R.id.layout_btn_container).performClick();
        user.android.settle();
        answer(vibrated());
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.PASSED);
    }

    @Test
    public void skipFails() {
        start();
        // The skip link is a ClickableSpan inside the fail instruction text, so the test calls the
        // first span's onClick on that view.
        TextView link = ((ActivityVibrationBinding) screen.getViewControl().binding).vtInstructionFail;
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        user.android.advance(Duration.ofSeconds(2));
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.FAILED);
    }
}
