/*
 * Checks UtilsService against Robolectric's device shadows. Each device test registers cameras
 * first: legacy Camera info gives the facing and camera2 characteristics give the flash. It then
 * sets the biometric answer, builds the SDK and asks its questions. The fold/flip test changes
 * manufacturer, model and screen qualifiers between calls on one UtilsService, so it relies on
 * those answers being read at each call. The session-id test starts the local backend server
 * before the SDK is built, sets the id before the list opens, sends one request through the SDK's
 * own OkHttp client and reads the header the server recorded.
 */
package zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.biometrics.BiometricManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;

import app.diagnostic.HardwareTestComponent;
import app.diagnostic.R;

import backend.BackendStandIn;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams;

/**
 * getUtilsService() answers the device questions from the device's features; the session id set
 * through UtilsService is shown on the SDK's screen and sent as x-session-id.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the legacy Camera info is registered here, and the front and back camera questions are
     * answered from it.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private void setBiometric(boolean present) {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class)))
                .setCanAuthenticate(present);
    }

    private UtilsService utils(SdkCaller user) {
        // Builds a fresh SDK each time with dev off, theme 0, SIM not mandatory and language "en",
        // as Laku6CoreApiSdkTest maps these arguments.
        return new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en").getUtilsService();
    }

    @Test
    public void aFullyEquippedDeviceSaysYes() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // The torch answer comes from camera2: camera "0" is registered with FLASH_INFO_AVAILABLE
        // set to true.
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", flash);
        setBiometric(true);

        UtilsService utils = utils(new SdkCaller());

        assertTrue(utils.isHaveAnyBiometric());
        assertTrue(utils.isHaveBackCamera());
        assertTrue(utils.isHaveFrontCamera());
        assertTrue(utils.isHaveTorch());
    }

    @Test
    public void aDeviceWithoutThoseFeaturesSaysNo() {
        // There is a back camera but no front one, so back stays true while front turns false.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        CameraCharacteristics noFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(noFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", noFlash);
        setBiometric(false);

        UtilsService utils = utils(new SdkCaller());

        assertFalse(utils.isHaveAnyBiometric());
        assertTrue(utils.isHaveBackCamera());
        assertFalse(utils.isHaveFrontCamera());
        assertFalse(utils.isHaveTorch());
    }

    @Test
    public void foldAndFlipPhonesAndTheirMainScreen() {
        SdkCaller user = new SdkCaller();
        UtilsService utils = utils(user);
        // The manufacturer stays samsung for the first three models and changes only at the end.
        ShadowBuild.setManufacturer("samsung");

        ShadowBuild.setModel("SM-F946B");
        // The fold model SM-F946B on a 700dp-wide screen counts as using its main screen, and at
        // 360dp it does not.
        RuntimeEnvironment.setQualifiers("w700dp-h800dp");
        assertSeries(utils, true, false);
        assertTrue(utils.isFoldFlipModelAndUsingMainScreen(user.caller));
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        assertFalse(utils.isFoldFlipModelAndUsingMainScreen(user.caller));

        // The 360dp qualifiers from the previous step carry over, so the flip model SM-F731B
        // counts as using its main screen there but not at 700dp.
        ShadowBuild.setModel("SM-F731B");
        assertSeries(utils, false, true);
        assertTrue(utils.isFoldFlipModelAndUsingMainScreen(user.caller));
        RuntimeEnvironment.setQualifiers("w700dp-h800dp");
        assertFalse(utils.isFoldFlipModelAndUsingMainScreen(user.caller));

        // A model that is neither a fold nor a flip answers no to all three questions.
        ShadowBuild.setModel("SM-S918B");
        assertSeries(utils, false, false);
        assertFalse(utils.isFoldFlipModelAndUsingMainScreen(user.caller));
        // The same fold model under another manufacturer is not a fold, so the manufacturer is
        // part of the check.
        ShadowBuild.setManufacturer("acme");
        ShadowBuild.setModel("SM-F946B");
        assertSeries(utils, false, false);
    }

    @Test
    public void theSessionIdIsShownAndSentAsHeader() throws Exception {
        // The backend must point the SDK at itself before the SDK is built. Closing it at the end
        // of the block stops the server and clears those system properties.
        try (BackendStandIn backend = new BackendStandIn("key", "123").useForSdk()) {
            SdkCaller user = new SdkCaller();
            Laku6CoreApiSdk sdk = new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");

            UtilsService.companion.setSessionId("case-42", user.caller);

            TestListActivity list = user.openList(new MemoryTestParams());
            assertEquals("case-42", ((TextView) list.findViewById(R.id.sessionIdView)).getText().toString());
            // The SDK's own HTTP client, as its Retrofit services use it.
            OkHttpClient client = ((HardwareTestComponent) sdk.getApiComponent())
                    .serviceComponent.clientBuilderProvider.get().build();
            // bm.check answers 200 when the API key matches. requests.get(0) is taken as this
            // call, so nothing else may have reached the backend before it.
            client.newCall(new Request.Builder().url(backend.url() + "bm.check").build()).execute().close();
            assertEquals("case-42", backend.requests.get(0).sessionId);
        }
    }

    private static void assertSeries(UtilsService utils, boolean fold, boolean flip) {
        assertEquals(fold, utils.isFoldSeries());
        assertEquals(flip, utils.isFlipSeries());
    }
}
