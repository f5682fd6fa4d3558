/*
 * Runs the torch test from the test list against Robolectric's shadow camera. startTorchTest adds
 * camera "0" with or without a flash unit, opens the list, starts the torch screen and presses its
 * action button. Each test then answers the dialogs that follow and reads the torch mode from the
 * shadow CameraManager. returnedStatus leaves the list, confirms the failure dialog when one is
 * expected, and reads the status the caller got back.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.diagnostic.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams;

/** The torch test run from the test list on Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
public class TorchActivityTest {

    private static final Duration SECOND = Duration.ofSeconds(1);

    /**
     * The application's CameraManager: its shadow receives the camera and reports the torch mode.
     */
    private final CameraManager cameras = (CameraManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
    private SdkCaller user;
    private TestListActivity list;

    /** A camera "0" with or without a flash unit; the list opened with the torch test, which is started. */
    private void startTorchTest(boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        // The assertions read the torch mode of camera "0", so this id must match.
        shadowOf(cameras).addCamera("0", characteristics);
        user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        list = user.openList(new FlashlightTestParams());
        user.tapListButton(list, SECOND);
        TorchActivity torch = (TorchActivity) user.android.top();
        torch.findViewById(R.id.actionButton).performClick();
        // Three seconds for the torch attempt and the dialog that follows it.
        user.android.advance(Duration.ofSeconds(3));
    }

    /** The status of the torch test that the caller gets after leaving the list. */
    private TestStatus returnedStatus(boolean failed) {
        // Leaving with a failed test brings up a dialog whose positive button must be tapped, so
        // the flag must match the test's outcome.
        user.tapListButton(list, SECOND);
        if (failed) {
            user.tapDialog(R.id.positiveButtonId, SECOND);
        }
        return user.returned().get(0).getTestModel().getTestStatus();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void torchIsOnWhenAskedAndYesPasses() {
        startTorchTest(true);
        assertEquals(string(R.string.torch_question_title), SdkCaller.dialogTitle());
        // With a flash unit the torch is on while the question is asked, and Yes turns it off and
        // passes the test.
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));

        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(returnedStatus(false) instanceof TestStatus.PASSED);
    }

    @Test
    public void noFails() {
        startTorchTest(true);
        // No on the question fails the test.
        user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(2));

        assertTrue(returnedStatus(true) instanceof TestStatus.FAILED);
    }

    @Test
    public void withoutFlashTheRetriesRunThenTheManualPathPasses() {
        startTorchTest(false);
        // Without a flash unit the clear-other-app dialog comes twice, and each positive tap tries
        // again before the manual path is offered.
        for (int attempt = 0; attempt < 2; attempt++) {
            assertEquals(string(R.string.clear_other_app_title), SdkCaller.dialogTitle());
            user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));
        }
        assertEquals(string(R.string.turn_on_manual_title), SdkCaller.dialogTitle());
        user.tapDialog(R.id.positiveButtonId, SECOND);
        // Accepting the manual path leads to a confirmation whose positive button passes the test.
        assertEquals(string(R.string.torch_confirm_message), SdkCaller.dialogText(R.id.messageTextId));
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));

        assertTrue(returnedStatus(false) instanceof TestStatus.PASSED);
    }

    @Test
    public void skippingTheManualPathFails() {
        startTorchTest(false);
        // Two retries, then the negative button on the manual-path dialog fails the test.
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));
        user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(2));

        assertTrue(returnedStatus(true) instanceof TestStatus.FAILED);
    }
}
