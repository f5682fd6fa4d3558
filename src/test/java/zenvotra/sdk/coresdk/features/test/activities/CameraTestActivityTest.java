/*
 * Runs the camera test from the list for the back or the front camera and checks the pass and fail
 * panels and the status the row ends with. ImageCapture's static width and error decide what a
 * capture yields: width 0 gives a picture the check rejects, and an error makes the capture fail.
 * repairCamera resets both after every test, because static values outlive a test. capture()
 * presses the button, waits on the camera executor, then runs the main looper until one of the two
 * panels shows.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.diagnostic.CameraTestBinding;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraContentData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestParams;

/** The camera screen, run from the test list with the CameraX stand-in as the camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraTestActivityTest {

    private SdkCaller user;
    private TestListActivity list;
    private CameraTestActivity screen;
    private CameraTestBinding binding;

    private void start(TestTypeEnum camera) {
        user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        list = user.openList(new CameraTestParams(new CameraContentData(), new CameraTestData(camera)));
        user.tapListButton(list, Duration.ofSeconds(1));
        screen = (CameraTestActivity) user.android.top();
        // The binding is reached through the screen's view control and cast to the camera layout's
        // binding type.
        binding = (CameraTestBinding) screen.getViewControl().binding;
    }

    /**
     * Taps the capture button. The picture is taken on the camera's thread, which then hands the
     * file or the error on; the check runs on an IO thread, and the main looper takes what it hands
     * back until the pass or the fail panel shows.
     */
    private void capture() throws Exception {
        binding.captureButton.performClick();
        // Blocks until an empty task submitted after the click has run on the camera executor,
        // before the main looper is driven.
        binding.cameraView.cameraExecutor.submit(() -> { }).get();
        // Stops as soon as either panel is visible, with 30 seconds as the limit.
        user.android.settleUntil(() -> shown(binding.cm2InfoContainer.infoTestSuccess)
                || shown(binding.cm2InfoContainer.infoTestFail), Duration.ofSeconds(30));
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private void tapSkipLink() {
        // The first clickable span in the fail instruction is the skip link.
        Spanned text = (Spanned) binding.cm2InstructionFail.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(binding.cm2InstructionFail);
        user.android.advance(Duration.ofSeconds(2));
    }

    private TestStatus row() {
        return list.getTestListVm().testParams.get(0).getTestModel().getTestStatus();
    }

    @After
    public void repairCamera() {
        // Restores 640 as the picture width and removes the capture error for the tests that
        // follow.
        ImageCapture.width = 640;
        ImageCapture.error = null;
    }

    @Test
    public void theBackAndTheFrontCameraPassWithTheirPicture() throws Exception {
        // Both cameras run in one test. Each pass calls start(), which makes its own SdkCaller and
        // list, so the second run does not see the first's row.
        for (TestTypeEnum camera : new TestTypeEnum[] {TestTypeEnum.BACK_CAMERA, TestTypeEnum.FRONT_CAMERA}) {
            start(camera);
            capture();
            assertTrue(shown(binding.cm2InfoContainer.infoTestSuccess));
            // After the pass panel, two seconds let the screen finish and return to the list.
            user.android.advance(Duration.ofSeconds(2));
            assertEquals(list, user.android.top());
            assertTrue(camera + " " + row(), row() instanceof TestStatus.PASSED);
        }
    }

    @Test
    public void aPictureThatFailsTheCheckShowsTheFailPanelThenTheSkipLinkFails() throws Exception {
        // Set before start(), so the first capture already yields a zero-width picture.
        ImageCapture.width = 0;
        start(TestTypeEnum.BACK_CAMERA);
        capture();
        assertTrue(shown(binding.cm2InfoContainer.infoTestFail));
        user.android.advance(Duration.ofSeconds(2));
        // A rejected picture keeps the screen open on the fail panel. Only the skip link below
        // ends it, as FAILED.
        assertEquals(screen, user.android.top());

        tapSkipLink();
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.FAILED);
    }

    @Test
    public void aCaptureErrorFails() throws Exception {
        // The error makes the capture fail, and the screen returns to the list with FAILED; no
        // panel is asserted.
        ImageCapture.error = new ImageCaptureException("camera closed", null);
        start(TestTypeEnum.FRONT_CAMERA);
        capture();
        user.android.advance(Duration.ofSeconds(2));
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.FAILED);
    }

    @Test
    public void skipFails() {
        // Skipping without any capture is enough to fail the row.
        start(TestTypeEnum.BACK_CAMERA);
        tapSkipLink();
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.FAILED);
    }
}
