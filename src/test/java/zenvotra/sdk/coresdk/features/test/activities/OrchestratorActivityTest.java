/*
 * Runs lists through DiagnosticUiSdk.startTest, where the orchestrator runs each test by itself in
 * order, and checks the status each test returns with. Each case first shapes the phone through
 * Phone, Robolectric shadows and a BackendStandIn, then opens the SDK with open() and answers each
 * dialog as it appears. title() and checking() tolerate having no dialog, so they can be polled
 * while the orchestrator moves between tests. statuses() flattens the result into one line of
 * id=Status pairs, so a single equals checks every outcome in order.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import io.flutter.embedding.engine.Phone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

import app.diagnostic.R;
import backend.BackendStandIn;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.AccelerometerTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenContentData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.SimTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.WifiTestParams;

/** The orchestrator run from DiagnosticUiSdk.startTest: the list runs by itself and comes back with statuses. */
@RunWith(RobolectricTestRunner.class)
public class OrchestratorActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

    private final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    /**
     * Builds a fresh caller and the core SDK object, so every test starts from its own activity
     * stack.
     */
    private static SdkCaller open() {
        SdkCaller user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        return user;
    }

    private static String title() {
        // Null when no dialog shows; dialogTitle alone would throw then.
        return SdkCaller.dialog() == null ? null : SdkCaller.dialogTitle();
    }

    /** Whether the dialog on screen is the one shown while a test runs (or none is). */
    private static boolean checking() {
        // Having no dialog counts as checking. Polling !checking() therefore waits for a dialog
        // whose message does not start with "Checking".
        return SdkCaller.dialog() == null || SdkCaller.dialogText(R.id.messageTextId).startsWith("Checking");
    }

    private static String statuses(ArrayList<BaseTestParams> tests) {
        StringBuilder text = new StringBuilder();
        for (BaseTestParams test : tests) {
            TestStatus status = test.getTestModel().getTestStatus();
            // A passed memory test followed by a failed SIM test gives "MEMORY=PASSED SIM=FAILED";
            // the trailing space is trimmed.
            text.append(test.getTestModel().getId()).append('=').append(status.getClass().getSimpleName()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * A phone on Wi-Fi without a SIM: the screen game is played through, the SIM test's dialog is given up
     * on, the backend allows Wi-Fi, memory and storage are measured, the accelerometer answers.
     */
    @Test
    public void runsTheListByItselfAndReturnsEachStatus() throws Exception {
        // This free memory is the value the memory test's PASSED status carries, checked at the
        // end.
        Phone.freeMemory(3_000_000_000L);
        // Registers block counts for the data directory, so the storage test has stats to read.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Phone.activeNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before the run, so the accelerometer test has a sensor to listen to
        // and the event sent later reaches it.
        shadowOf(sensors).addSensor(accelerometer);
        try (BackendStandIn backend = new BackendStandIn("key", "123456")) {
            backend.useForSdk();
            SdkCaller user = open();

            // The tests run in this order, and the steps below answer each one's dialog in the
            // same order.
            user.runByItself(new ScreenTestParams(), new SimTestParams(), new WifiTestParams(),
                    new MemoryTestParams(), new StorageTestParams(), new AccelerometerTestParams());
            // After the screen game passes, the SIM test runs and, with no SIM, shows the
            // could-not-run dialog.
            user.passScreenGame();
            user.android.advance(Duration.ofSeconds(2));
            assertEquals("The test could not run.", SdkCaller.dialogText(R.id.messageTextId));
            // Negative gives the SIM test up, so it ends FAILED and the run moves on.
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(5));
            // Waits until the Wi-Fi test's dialog is gone. Five more seconds then carry the run
            // through memory and storage to the accelerometer dialog.
            user.android.settleUntil(() -> !"Wi-Fi test".equals(title()), Duration.ofSeconds(10));
            user.android.advance(Duration.ofSeconds(5));
            assertEquals("Accelerometer test", title());
            // One event with 9.8 on the z axis answers the accelerometer check, and settle lets
            // the run finish and return.
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.8f}).build());
            user.android.settle();

            assertEquals("FRONT_SCREEN=PASSED SIM=FAILED WIFI=PASSED MEMORY=PASSED STORAGE=PASSED ACCELEROMETER=PASSED",
                    statuses(user.returned()));
            // Index 3 is the memory test, fourth in the list, and its PASSED status carries the
            // free memory set at the start.
            assertEquals(Long.valueOf(3_000_000_000L),
                    ((TestStatus.PASSED) user.returned().get(3).getTestModel().getTestStatus()).getValue());
        }
    }

    /**
     * The backend refuses: the SIM and Wi-Fi tests offer a retry, which asks again; Wi-Fi off sends the user
     * to the settings first. No memory and a sensor that can't be read fail; no dialog is left on screen.
     */
    @Test
    public void refusedAndBrokenChecksFailAfterTheirDialogs() throws Exception {
        // Zero free memory makes the memory test fail.
        Phone.freeMemory(0);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("51010");
        Phone.activeNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        // Listeners that cannot register make the accelerometer test fail without reading a value.
        shadowOf(sensors).setForceListenersToFail(true);
        try (BackendStandIn backend = new BackendStandIn("key", "123456")) {
            // A key the backend does not accept makes every check it is asked end refused, while
            // each attempt is still recorded in requests.
            backend.useForSdk("wrong key");
            SdkCaller user = open();
            // Opening the internet connectivity panel switches Wi-Fi on with a Wi-Fi network and
            // returns cancelled, as leaving the panel does.
            user.android.respond(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel -> {
                wifi.setWifiEnabled(true);
                Phone.activeNetwork(NetworkCapabilities.TRANSPORT_WIFI);
                return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
            });

            user.runByItself(new SimTestParams(), new WifiTestParams(), new MemoryTestParams(),
                    new AccelerometerTestParams());
            // The SIM dialog is answered twice: positive on the first ask retries and asks the
            // backend again, and negative on the second gives up. That makes two requests.
            for (int ask = 1; ask <= 2; ask++) {
                user.android.advance(Duration.ofSeconds(2));
                user.android.settleUntil(() -> !checking(), Duration.ofSeconds(10));
                assertEquals("Allow phone access to check the SIM card.", SdkCaller.dialogText(R.id.messageTextId));
                user.tapDialog(ask == 1 ? R.id.positiveButtonId : R.id.negativeButtonId, Duration.ZERO);
            }
            assertEquals(2, backend.requests.size());
            user.android.advance(Duration.ofSeconds(2));
            // Wi-Fi is off, so the Wi-Fi test asks for it first, and positive opens the
            // connectivity panel answered above.
            assertEquals("Turn on Wi-Fi to run the test.", SdkCaller.dialogText(R.id.messageTextId));
            user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
            user.android.advance(Duration.ofSeconds(5));
            user.android.settleUntil(() -> !checking(), Duration.ofSeconds(10));
            // The third request is the Wi-Fi test's, refused like the others, which leads to the
            // could-not-run dialog.
            assertEquals(3, backend.requests.size());
            assertEquals("The test could not run.", SdkCaller.dialogText(R.id.messageTextId));
            // Four seconds after giving up let memory and the accelerometer fail and the run
            // return.
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(4));

            assertEquals("SIM=FAILED WIFI=FAILED MEMORY=FAILED ACCELEROMETER=FAILED", statuses(user.returned()));
            // Every dialog shown during the run must be closed, so none is left behind by a test
            // the run moved past.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
        }
    }

    /** A sensor that never answers: the user stops the check on its dialog, which fails it; a late event changes nothing. */
    @Test
    public void stoppingACheckThatHangsFailsIt() {
        Phone.freeMemory(3_000_000_000L);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        SdkCaller user = open();
        user.runByItself(new AccelerometerTestParams(), new MemoryTestParams());
        // Ten seconds with no event leave the accelerometer's dialog up.
        user.android.advance(Duration.ofSeconds(10));
        assertEquals("Accelerometer test", title());
        // Neutral stops the check. The event sent afterwards must not turn the failure into a
        // pass.
        user.tapDialog(R.id.neutralButtonId, Duration.ofMillis(500));
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.8f}).build());
        user.android.settle();
        user.android.advance(Duration.ofSeconds(2));

        assertEquals("ACCELEROMETER=FAILED MEMORY=PASSED", statuses(user.returned()));
        // Index 1 is the memory test, second in this list.
        assertEquals(Long.valueOf(3_000_000_000L),
                ((TestStatus.PASSED) user.returned().get(1).getTestModel().getTestStatus()).getValue());
    }

    /**
     * A Fold on its cover screen: the front-screen test asks for the main screen, again after "OK" while
     * still folded, and "Exit test" fails it; the back-screen test runs at once, on the cover.
     */
    @Test
    public void onAFoldedFoldTheFrontScreenTestAsksForTheMainScreen() {
        // fold() sets the device and the screen size before the SDK opens; w320dp-h470dp is the
        // size used for the folded cover and w600dp-h700dp for the open main screen.
        SdkCaller user = fold("w320dp-h470dp");
        for (int ask = 1; ask <= 2; ask++) {
            assertEquals("Use the main screen", title());
            // Negative on the first ask is "OK", which asks again while still folded; positive on
            // the second is "Exit test", which fails the front-screen test.
            user.tapDialog(ask == 1 ? R.id.negativeButtonId : R.id.positiveButtonId, Duration.ofSeconds(1));
        }
        // The back-screen test runs on the cover without asking, so its game is played.
        user.passScreenGame();
        assertEquals("FRONT_SCREEN=FAILED BACK_SCREEN=PASSED", statuses(user.returned()));
    }

    /** A Fold open on its main screen: the front-screen test runs at once; the back-screen test asks for the cover. */
    @Test
    public void onAnOpenFoldTheBackScreenTestAsksForTheCover() {
        SdkCaller user = fold("w600dp-h700dp");
        // Open, the front-screen test runs at once, and its game is played first.
        user.passScreenGame();
        for (int ask = 1; ask <= 2; ask++) {
            assertEquals("Use the front screen", title());
            user.tapDialog(ask == 1 ? R.id.negativeButtonId : R.id.positiveButtonId, Duration.ofSeconds(1));
        }
        assertEquals("FRONT_SCREEN=PASSED BACK_SCREEN=FAILED", statuses(user.returned()));
    }

    private static SdkCaller fold(String screen) {
        // Manufacturer and model are set before open(), so the SDK sees this device when it
        // decides which screen each test needs.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-F926B");
        // setQualifiers sets the screen size the activities are created with.
        RuntimeEnvironment.setQualifiers(screen);
        SdkCaller user = open();
        user.runByItself(new ScreenTestParams(),
                new ScreenTestParams(new ScreenContentData(), new ScreenTestData(TestTypeEnum.BACK_SCREEN)));
        return user;
    }
}
