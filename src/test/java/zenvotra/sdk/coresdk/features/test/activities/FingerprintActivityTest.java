/*
 * Runs the fingerprint test from the list on Robolectric's BiometricManager and BiometricPrompt
 * and checks the status the row ends with. start() sets whether authentication is possible, opens
 * the list with one fingerprint test, presses run, then presses the screen's action button to
 * bring up the prompt. The success and dismissal cases reach into the prompt's private state with
 * ReflectionHelpers and deliver the system's answer. Each case then advances two seconds, so the
 * screen can finish and the list is back on top.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.biometrics.IBiometricServiceReceiver;

import java.time.Duration;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

import app.diagnostic.TestScreenBinding;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams;

/** The fingerprint screen, run from the test list on Robolectric's biometric device. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintActivityTest {

    private SdkCaller user;
    private TestListActivity list;

    /** Opens the screen from the list and taps its button, which brings up the biometric prompt. */
    private void start(boolean biometricHardware) {
        BiometricManager biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(biometricHardware);
        user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        list = user.openList(new FingerprintTestParams());
        user.tapListButton(list, Duration.ofSeconds(1));
        FingerprintActivity screen = (FingerprintActivity) user.android.top();
        ((TestScreenBinding) screen.getViewControl().binding).actionButton.performClick();
        // settle runs pending work, so the prompt's session exists before a test reaches into it.
        user.android.settle();
    }

    private TestStatus row() {
        return list.getTestListVm().testParams.get(0).getTestModel().getTestStatus();
    }

    @Test
    public void aBiometricThatIsRecognisedPasses() {
        start(true);
        // The system recognises the biometric: it hands the callback that androidx gave the
        // platform's prompt a result of type BIOMETRIC (2). Robolectric's
        // authenticateCurrentSessionSuccessfully hands it type 0, which no device gives (only 1 or
        // 2) and which the app does not count as a biometric.
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        Executor executor = ReflectionHelpers.getField(session, "executor");
        // The callback is run through the executor it came with, as the platform delivers
        // callbacks on that executor.
        executor.execute(() -> callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(
                null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
        user.android.advance(Duration.ofSeconds(2));
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.PASSED);
    }

    @Test
    public void thePromptsNegativeButtonFails() throws Exception {
        start(true);
        // The user taps the prompt's negative button: the system tells the app's prompt so.
        IBiometricServiceReceiver system = ReflectionHelpers.getField(
                ShadowBiometricPrompt.getCurrentPrompt(), "mBiometricServiceReceiver");
        // The dismissal goes through the prompt's service receiver, the route the system uses, so
        // the app sees the negative-button path.
        system.onDialogDismissed(BiometricPrompt.DISMISSED_REASON_NEGATIVE);
        user.android.advance(Duration.ofSeconds(2));
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.FAILED);
    }

    @Test
    public void noBiometricHardwareFails() {
        start(false);
        // No answer is delivered here, and within two seconds the screen fails on its own and
        // returns.
        user.android.advance(Duration.ofSeconds(2));
        assertEquals(list, user.android.top());
        assertTrue(row().toString(), row() instanceof TestStatus.FAILED);
    }
}
