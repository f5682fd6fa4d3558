/*
 * Exercises the test list end to end. Each test sets up the emulated phone through Robolectric
 * shadows and the Phone helper, then builds the SDK with a theme and the SIM-mandatory flag. It
 * opens the list through SdkCaller and taps list buttons, dialog buttons and row actions while
 * moving SdkCaller's clock. Results are read two ways: row gives the live status in the list's
 * view model, and returned gives the statuses handed back to the caller once the list finishes.
 * BackendStandIn's request count shows how often the SIM and Wi-Fi checks reached it.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import io.flutter.embedding.engine.Phone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import backend.BackendStandIn;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

import app.diagnostic.DiagnosticResIds;
import app.diagnostic.R;
import app.diagnostic.TestItemViewHolder;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.AccelerometerTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenContentData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestData;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.SimTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.WifiTestParams;

/**
 * The test list, opened through DiagnosticUiSdk.startFunctionListTest, with the tests that have no
 * screen of their own (SIM, Wi-Fi, memory, storage, accelerometer) and the front/back screen tests of
 * fold and flip phones. SIM and Wi-Fi ask the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class TestListActivityTest {

    /**
     * The code under test uses this same application context, so sensor, Wi-Fi and telephony
     * shadows set through it apply to the tests being run.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private SdkCaller user;
    private TestListActivity list;

    /**
     * Every call makes a new SdkCaller and SDK, so the fields always describe the list opened
     * last. The theme and simMandatory go straight to the SDK constructor.
     */
    private void open(int theme, boolean simMandatory, BaseTestParams... tests) {
        user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, theme, simMandatory, "en");
        list = user.openList(tests);
    }

    /** Lets this many seconds pass, a second at a time, so that a screen that finishes is handed back. */
    private void pass(int seconds) {
        // pass(3), for example, makes three separate one-second advances rather than one
        // three-second jump.
        for (int i = 0; i < seconds; i++) {
            user.android.advance(Duration.ofSeconds(1));
        }
    }

    private TestStatus row(int index) {
        // The live status of a row, which changes while the list runs.
        return list.getTestListVm().testParams.get(index).getTestModel().getTestStatus();
    }

    private TestItemViewHolder rowView(int index) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows on screen.
        return (TestItemViewHolder) list.getBinding().recyclerView.findViewHolderForAdapterPosition(index);
    }

    private TestStatus returned(int index) {
        // Reads what the caller received, which exists only after the list has finished.
        return user.returned().get(index).getTestModel().getTestStatus();
    }

    private static String dialogMessage() {
        return SdkCaller.dialogText(R.id.messageTextId);
    }

    private SensorManager sensors() {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    private WifiManager wifi() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private void simCard(int state) {
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimState(state);
        // The operator is set only for a ready SIM and is empty otherwise, so state and operator
        // always agree.
        shadowOf(phone).setSimOperator(state == TelephonyManager.SIM_STATE_READY ? "51010" : "");
    }

    /** Memory and storage: each passes with the value measured. */
    @Test
    public void memoryAndStoragePassWithTheMeasuredValue() {
        Phone.withSimMemoryAndStorage();
        open(0, false, new MemoryTestParams(), new StorageTestParams());

        // The first tap runs both tests and gets five seconds; the second tap leaves the list and
        // hands the results to the caller.
        user.tapListButton(list, Duration.ofSeconds(5));
        user.tapListButton(list, Duration.ofSeconds(1));
        // The memory value and the storage value of 400 blocks of ShadowStatFs.BLOCK_SIZE must
        // match what Phone.withSimMemoryAndStorage prepared.
        assertEquals(Long.valueOf(3_000_000_000L), ((TestStatus.PASSED) returned(0)).getValue());
        assertEquals(Long.valueOf(400L * ShadowStatFs.BLOCK_SIZE), ((TestStatus.PASSED) returned(1)).getValue());
    }

    /** A screen's result and the accelerometer's event, each row marked, staying when asked. */
    @Test
    public void runsTheTestsInTurnAndReturnsTheirStatuses() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added to the shadow SensorManager before the list opens, so the
        // accelerometer test finds one.
        shadowOf(sensors()).addSensor(accelerometer);
        open(0, false, new ButtonTestParams(), new AccelerometerTestParams());
        // Row titles follow the params in the order given.
        assertEquals("Volume up button", rowView(0).binding.titleText.getText().toString());
        assertEquals("Accelerometer", rowView(1).binding.titleText.getText().toString());

        user.tapListButton(list, Duration.ofSeconds(1));
        Activity buttonScreen = user.android.top();
        // A complete volume-up press passes the button screen. Three seconds later the list is
        // back and has already opened the accelerometer's dialog.
        buttonScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        buttonScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        pass(3);
        assertEquals(list, user.android.top());
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.PASSED);
        assertEquals("Accelerometer test", SdkCaller.dialogTitle());

        // Going back while the accelerometer test waits asks to stop the tests. The negative
        // button keeps them running, and the test's dialog returns.
        list.getBinding().topCustomActionBar.backButton.performClick();
        user.android.advance(Duration.ofSeconds(1));
        assertEquals("Stop the tests?", SdkCaller.dialogTitle());
        user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(2));
        assertEquals("Accelerometer test", SdkCaller.dialogTitle());

        // One reading of 9.8 on the z axis is enough for the accelerometer row to pass.
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.8f}).build());
        user.android.advance(Duration.ofSeconds(1));
        assertTrue(row(1).toString(), row(1) instanceof TestStatus.PASSED);
        // A passed row hides its action button, which a failed row shows so it can run again. Once
        // every row is done, the list button reads Continue.
        assertEquals(View.GONE, rowView(1).binding.actionButton.getVisibility());
        assertEquals("Continue", list.getBinding().button.getText().toString());
        user.tapListButton(list, Duration.ofSeconds(1));
        assertTrue(returned(0) instanceof TestStatus.PASSED);
        assertTrue(returned(1) instanceof TestStatus.PASSED);
    }

    /** A silent sensor's test cancelled from its dialog fails; leaving asks, and Exit cancels. */
    @Test
    public void aRunningTestCanBeCancelledAndLeavingAsksFirst() {
        // The sensor exists but never sends an event, so the test can end only through its dialog.
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        open(0, false, new AccelerometerTestParams());
        user.tapListButton(list, Duration.ofSeconds(2));
        assertEquals("Accelerometer test", SdkCaller.dialogTitle());
        // The neutral button cancels the running test and fails its row.
        user.tapDialog(R.id.neutralButtonId, Duration.ofSeconds(1));
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);
        assertEquals(View.VISIBLE, rowView(0).binding.actionButton.getVisibility());

        list.getBinding().topCustomActionBar.backButton.performClick();
        user.android.advance(Duration.ofSeconds(1));
        // Exit on the leave dialog returns to the caller with RESULT_CANCELED.
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        assertEquals(user.caller, user.android.top());
        assertEquals(Activity.RESULT_CANCELED, user.caller.result.getResultCode());
    }

    /**
     * Without an accelerometer the test fails; a refused SIM check offers a retry, and so
     * does a refused Wi-Fi check; leaving with failures asks first.
     */
    @Test
    public void refusedChecksOfferARetryAndLeavingWithFailuresAsksFirst() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("key", "123456")) {
            // With useForSdk("wrong"), the backend refuses the SIM and Wi-Fi checks, and each
            // refusal brings up a retry dialog.
            backend.useForSdk("wrong");
            // Android refuses a listener for a sensor the phone doesn't have.
            shadowOf(sensors()).setForceListenersToFail(true);
            // A ready SIM on cellular data lets the SIM check reach the backend.
            simCard(TelephonyManager.SIM_STATE_READY);
            Phone.activeNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);
            open(0, false, new AccelerometerTestParams(), new SimTestParams(), new WifiTestParams());
            String retry = context.getString(R.string.retry_dialog_message);

            // The accelerometer test fails at once. The SIM check then runs, and its refusal shows
            // the retry message.
            user.tapListButton(list, Duration.ofSeconds(3));
            assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);
            user.android.settleUntil(() -> SdkCaller.dialog() != null && retry.equals(dialogMessage()), Duration.ofSeconds(10));
            assertEquals(retry, dialogMessage());
            user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));
            // Retry sends a second request, and the SIM row stays testing while the retry dialog
            // is up.
            user.android.settleUntil(() -> backend.requests.size() == 2 && SdkCaller.dialog() != null
                    && retry.equals(dialogMessage()), Duration.ofSeconds(10));
            assertEquals(retry, dialogMessage());
            assertTrue(row(1).toString(), row(1) instanceof TestStatus.TESTING);

            // The network switches to Wi-Fi before the SIM retry is declined, so the Wi-Fi check
            // that follows can make the third request.
            Phone.activeNetwork(NetworkCapabilities.TRANSPORT_WIFI);
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(5));
            assertTrue(row(1).toString(), row(1) instanceof TestStatus.FAILED);
            user.android.settleUntil(() -> backend.requests.size() == 3 && SdkCaller.dialog() != null
                    && retry.equals(dialogMessage()), Duration.ofSeconds(10));
            // The refused Wi-Fi check shows the retry message under the "Settings needed" title,
            // and its negative button fails the row.
            assertEquals("Settings needed", SdkCaller.dialogTitle());
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(1));

            // Leaving with failed rows asks first. The negative button stays on the list with no
            // result set; the positive one leaves with all three rows failed.
            user.tapListButton(list, Duration.ofSeconds(1));
            assertEquals("Some tests failed", SdkCaller.dialogTitle());
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(1));
            assertNull(user.caller.result);
            user.tapListButton(list, Duration.ofSeconds(1));
            user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
            for (int i = 0; i < 3; i++) {
                assertTrue(returned(i).toString(), returned(i) instanceof TestStatus.FAILED);
            }
        }
    }

    /** Wi-Fi off or unconnected asks for the settings; a failed row runs again; the settings panel, then a pass. */
    @Test
    public void wifiOffAsksForTheSettingsAndAFailedRowRunsAgain() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("key", "123456")) {
            // Without an argument the backend accepts the check, as the final pass shows.
            backend.useForSdk();
            // With Wi-Fi off the check stops at the settings dialog, and declining fails the row.
            wifi().setWifiEnabled(false);
            open(0, false, new WifiTestParams());
            user.tapListButton(list, Duration.ofSeconds(5));
            assertEquals("Settings needed", SdkCaller.dialogTitle());
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(1));
            assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);

            // In the settings panel the user joins a Wi-Fi network.
            user.android.respond(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel -> {
                Phone.activeNetwork(NetworkCapabilities.TRANSPORT_WIFI);
                return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
            });
            // Wi-Fi switched on but not joined to a network (the phone is on cellular data) asks again.
            wifi().setWifiEnabled(true);
            // The failed row's action button runs the Wi-Fi check again. With Wi-Fi enabled but
            // the phone still on cellular, it asks for the settings again.
            rowView(0).binding.actionButton.performClick();
            user.android.advance(Duration.ofSeconds(5));
            assertEquals("Settings needed", SdkCaller.dialogTitle());
            user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
            // Exactly one intent left the app: the panel opened by the positive button.
            assertEquals(1, user.android.outsideIntents.size());
            pass(5);
            user.android.settleUntil(() -> row(0) instanceof TestStatus.PASSED, Duration.ofSeconds(10));
            assertTrue(row(0).toString(), row(0) instanceof TestStatus.PASSED);
            // Only one request reached the backend, so the two attempts that stopped at the
            // settings dialog never called it.
            assertEquals(1, backend.requests.size());

            user.tapListButton(list, Duration.ofSeconds(1));
            assertTrue(returned(0) instanceof TestStatus.PASSED);
        }
    }

    /**
     * The SIM check mandatory: no SIM shows its dialog and fails; the fail summary shows and
     * the list can't be left; with a SIM put in, the summary's retry passes and the list returns.
     */
    @Test
    public void withTheSimMandatoryTheListFinishesOnlyAfterTheSimPasses() throws Exception {
        try (BackendStandIn backend = new BackendStandIn("key", "123456")) {
            backend.useForSdk();
            // No SIM, cellular data, and 400 of 1000 data blocks free for the storage test.
            simCard(TelephonyManager.SIM_STATE_ABSENT);
            Phone.activeNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
            // Here the SIM check is mandatory, and the SDK gets the core theme.
            open(zenvotra.sdk.coresdk.R.style.Theme_CoreSdk, true, new SimTestParams(), new StorageTestParams());
            user.tapListButton(list, Duration.ofSeconds(2));
            // The no-SIM dialog shows. Declining fails the SIM row, storage still runs and passes,
            // and the list swaps its rows for the fail summary.
            assertEquals(context.getString(R.string.dialog_message), dialogMessage());
            user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(3));
            assertTrue(row(0).toString(), row(0) instanceof TestStatus.FAILED);
            assertTrue(row(1).toString(), row(1) instanceof TestStatus.PASSED);
            assertEquals(View.VISIBLE, list.getBinding().testExpandableList.getVisibility());
            assertEquals(View.GONE, list.getBinding().recyclerView.getVisibility());

            // With the mandatory SIM failed, the list button only shows "SIM card needed", and its
            // neutral button leaves the list on top.
            user.tapListButton(list, Duration.ofSeconds(1));
            assertEquals("SIM card needed", SdkCaller.dialogTitle());
            user.tapDialog(R.id.neutralButtonId, Duration.ofSeconds(1));
            assertEquals(list, user.android.top());

            // Once a SIM is put in, the summary's retry button runs the SIM check again. After it
            // passes, the rows return a second later and the list can be left with both rows
            // passed.
            simCard(TelephonyManager.SIM_STATE_READY);
            list.getBinding().testExpandableList.findViewById(DiagnosticResIds.retryButton).performClick();
            user.android.advance(Duration.ofSeconds(2));
            user.android.settleUntil(() -> row(0) instanceof TestStatus.PASSED, Duration.ofSeconds(10));
            user.android.advance(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, list.getBinding().recyclerView.getVisibility());
            user.tapListButton(list, Duration.ofSeconds(1));
            assertTrue(returned(0).toString(), returned(0) instanceof TestStatus.PASSED);
            assertTrue(returned(1).toString(), returned(1) instanceof TestStatus.PASSED);
        }
    }

    /**
     * Builds a screen test for the given screen with empty content data.
     */
    private static ScreenTestParams screenTest(TestTypeEnum screen) {
        return new ScreenTestParams(new ScreenContentData(), new ScreenTestData(screen));
    }

    /** The screen test on top: its start dialog, then a touch on every cell of its grid. */
    private void passScreenTest() {
        user.passScreenGame();
        // Two seconds for the finished game to hand the list back.
        pass(2);
    }

    /**
     * A Fold opened on its wide main screen: the back-screen test asks to fold it first (again if it
     * isn't), then runs on the cover screen; the front-screen test asks to open it, then runs there.
     */
    @Test
    public void onAFoldEachScreenTestRunsOnItsScreen() {
        // A fold model at 600 by 700 dp is the opened main screen, and the back-screen test runs
        // first.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-F936B");
        RuntimeEnvironment.setQualifiers("w600dp-h700dp");
        open(0, false, screenTest(TestTypeEnum.BACK_SCREEN), screenTest(TestTypeEnum.FRONT_SCREEN));
        user.tapListButton(list, Duration.ofSeconds(1));
        assertEquals("Use the front screen", SdkCaller.dialogTitle());
        // Confirming while the phone is still unfolded brings the same dialog again.
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        assertEquals("Use the front screen", SdkCaller.dialogTitle());

        // Switching to the cover-screen qualifiers folds the phone, so the next confirm starts the
        // game.
        RuntimeEnvironment.setQualifiers("w320dp-h470dp");
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        passScreenTest();
        assertTrue(row(0).toString(), row(0) instanceof TestStatus.PASSED);
        // With the back-screen row passed, the front-screen test asks to return to the main
        // screen.
        assertEquals("Use the main screen first", SdkCaller.dialogTitle());

        // Unfolding and confirming runs the front-screen game, and both rows pass.
        RuntimeEnvironment.setQualifiers("w600dp-h700dp");
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        passScreenTest();
        user.tapListButton(list, Duration.ofSeconds(1));
        assertTrue(returned(0).toString(), returned(0) instanceof TestStatus.PASSED);
        assertTrue(returned(1).toString(), returned(1) instanceof TestStatus.PASSED);
    }

    /**
     * A Flip closed on its wide cover screen: the back-screen test runs there at once; the
     * front-screen test asks to open it, and Cancel fails it.
     */
    @Test
    public void onAClosedFlipTheBackScreenTestRunsAtOnce() {
        // A flip model, closed, with a 320 by 340 dp cover screen.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-F731B");
        RuntimeEnvironment.setQualifiers("w320dp-h340dp");
        open(0, false, screenTest(TestTypeEnum.BACK_SCREEN), screenTest(TestTypeEnum.FRONT_SCREEN));
        // The back-screen game starts straight from the list button, with no dialog before it.
        user.tapListButton(list, Duration.ofSeconds(1));
        passScreenTest();
        assertEquals("Use the main screen first", SdkCaller.dialogTitle());
        // Cancel on the front-screen dialog fails that test. Leaving then asks about the failure,
        // and its positive button returns both results.
        user.tapDialog(R.id.negativeButtonId, Duration.ofSeconds(1));
        user.tapListButton(list, Duration.ofSeconds(1));
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        assertTrue(returned(0).toString(), returned(0) instanceof TestStatus.PASSED);
        assertTrue(returned(1).toString(), returned(1) instanceof TestStatus.FAILED);
    }
}
