/*
 * Runs the Bluetooth test from the list on Robolectric's adapter and checks which dialog each
 * adapter state leads to and which status the row ends with. start() builds a new SdkCaller and
 * the core SDK object, sets how the Bluetooth settings screen answers, opens the list with one
 * Bluetooth test and presses run. Tests set the adapter state before start(), since the screen
 * reads it on opening. deviceFound() plays a discovery hit as an ACTION_FOUND broadcast. assertRow
 * checks that the list is back on top with the expected status.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import app.diagnostic.R;
import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.BluetoothTestParams;

/** The Bluetooth screen, run from the test list on Robolectric's adapter (SDK 35). */
@RunWith(RobolectricTestRunner.class)
public class BleActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SdkCaller user;
    private TestListActivity list;

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Runs the Bluetooth test from the list; the settings screen answers as the user leaves it. */
    private void start() {
        user = new SdkCaller();
        // The core SDK object is constructed before the list opens; its reference is not kept.
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        // Leaving the Bluetooth settings turns the adapter on and returns RESULT_CANCELED, as
        // backing out of a settings screen does.
        user.android.respond(Settings.ACTION_BLUETOOTH_SETTINGS, intent -> {
            shadowOf(adapter()).setEnabled(true);
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        });
        list = user.openList(new BluetoothTestParams());
        user.tapListButton(list, Duration.ofSeconds(1));
    }

    private void assertDialog(int title) {
        assertEquals(context.getString(title), SdkCaller.dialogTitle());
    }

    private void deviceFound() {
        // The device rides in EXTRA_DEVICE. The two seconds after the broadcast let the screen
        // finish and hand its result back to the list.
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter().getRemoteDevice("00:11:22:33:44:55")));
        user.android.advance(Duration.ofSeconds(2));
    }

    private void assertRow(Class<? extends TestStatus> status) {
        assertEquals(list, user.android.top());
        // Reads the status of the first and only row from the list's view model.
        TestStatus row = list.getTestListVm().testParams.get(0).getTestModel().getTestStatus();
        // The row's toString is the failure message, so a wrong status names itself.
        assertTrue(row.toString(), status.isInstance(row));
    }

    @Test
    public void aDeviceFoundDuringDiscoveryPasses() {
        shadowOf(adapter()).setEnabled(true);
        start();
        // With the adapter on, the screen opens on the res_id_error_title dialog, and its positive
        // button starts discovery.
        assertDialog(R.string.res_id_error_title);
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(2));
        assertTrue(adapter().isDiscovering());
        deviceFound();
        assertRow(TestStatus.PASSED.class);
    }

    @Test
    public void noneFoundOffersTheSettingsThenARetry() throws InterruptedException {
        shadowOf(adapter()).setEnabled(true);
        start();
        // Duration.ZERO starts the discovery without letting any time pass yet.
        user.tapDialog(R.id.positiveButtonId, Duration.ZERO);
        // The discovery's 10 s run on a background dispatcher, whose end comes back to the main thread.
        user.android.advance(Duration.ofSeconds(1));
        // Polls each second, for up to ten, for the dialog shown when discovery ends without a
        // device.
        user.android.advanceUntil(() -> SdkCaller.dialog() != null, Duration.ofSeconds(1), Duration.ofSeconds(10));
        assertDialog(R.string.res_id_cancelled_title);
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        // That dialog's positive button opens the Bluetooth settings, the first outside intent
        // recorded.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, user.android.outsideIntents.get(0).getAction());
        // Back from settings, the ready dialog's positive button starts a new discovery, which the
        // broadcast below then satisfies.
        assertDialog(R.string.res_id_ready_title);
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        deviceFound();
        assertRow(TestStatus.PASSED.class);
    }

    @Test
    public void anAdapterThatIsOffIsSwitchedOnByTheUser() {
        shadowOf(adapter()).setEnabled(false);
        start();
        assertDialog(R.string.res_id_idle_title);
        // The positive button leads to the settings, whose answer set in start() switches the
        // adapter on. The screen then shows the same dialog as for an adapter that started on.
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        assertTrue(adapter().isEnabled());
        assertDialog(R.string.res_id_error_title);
    }

    @Test
    public void skipFails() {
        shadowOf(adapter()).setEnabled(true);
        start();
        user.tapDialog(R.id.positiveButtonId, Duration.ofSeconds(1));
        ((BleActivity) user.android.top()).findViewById(R.id.topSkipButton).performClick();
        // Two seconds let the screen give up and return to the list, where the row must be FAILED.
        user.android.advance(Duration.ofSeconds(2));
        assertRow(TestStatus.FAILED.class);
    }

    @Test
    public void withoutAnAdapterTheTestIsNotNeeded() {
        // With no Bluetooth support the row ends NOT_NEEDED, and no dialog is answered.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        start();
        user.android.advance(Duration.ofSeconds(2));
        assertRow(TestStatus.NOT_NEEDED.class);
    }
}
