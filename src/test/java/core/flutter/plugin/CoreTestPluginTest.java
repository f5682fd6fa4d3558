/*
 * Drives the plugin's method channel through a FlutterHost started on Robolectric and checks two
 * kinds of output. host.results holds the direct reply to each call in order, such as "success:
 * null" or "notImplemented". host.received holds the MethodCalls the plugin sends back later with
 * an outcome. Calls that need the backend open a BackendStandIn bound to the SDK in
 * try-with-resources, so it closes at the end of each test, and wait with awaitAnswer before
 * asserting. The camera call is primed with answerCamera before it is made.
 */
package core.flutter.plugin;

import io.flutter.embedding.engine.Phone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.view.View;

import app.diagnostic.R;

import backend.BackendStandIn;

import io.flutter.embedding.engine.FlutterHost;
import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SdkCaller;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

/** The channel calls: those the plugin answers itself, the Play Integrity check, the camera picture and the tests. */
@RunWith(RobolectricTestRunner.class)
public class CoreTestPluginTest {

    @Test
    public void platformVersionNamesTheRelease() {
        FlutterHost host = new FlutterHost().start(null);
        host.call("getPlatformVersion", null);
        // The expected reply is built from Build.VERSION.RELEASE rather than a literal, so it
        // holds on whatever SDK level Robolectric runs the test at.
        assertEquals("success: Android " + Build.VERSION.RELEASE, host.results.get(0));
    }

    @Test
    public void fullScreenHidesThenShowsTheSystemBars() {
        FlutterHost host = new FlutterHost().start(null);
        View decor = host.activity.getWindow().getDecorView();
        // Only the two bits the calls toggle are masked, so other visibility flags the window
        // carries cannot affect either comparison.
        int bars = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

        host.call("enterAndroidFullScreen", null);
        assertEquals(bars, decor.getSystemUiVisibility() & bars);

        host.call("exitAndroidFullScreen", null);
        // Exiting must clear both bits; the mask ignores any other flags the exit call leaves set.
        assertEquals(0, decor.getSystemUiVisibility() & bars);
        // Each call adds exactly one null success to results, in call order.
        assertEquals(List.of("success: null", "success: null"), host.results);
    }

    @Test
    public void unknownCallIsNotImplemented() {
        FlutterHost host = new FlutterHost().start(null);
        host.call("noSuchCall", null);
        // contains rather than equals, because only the presence of the not-implemented reply
        // matters.
        assertTrue(host.results.contains("notImplemented"));
    }

    private static MethodCall lastReceived(FlutterHost host) {
        // Returns the newest message the plugin sent back. With nothing received, size() - 1 is -1
        // and get throws IndexOutOfBoundsException.
        return host.received.get(host.received.size() - 1);
    }

    @Test
    public void playIntegrityCheckAnswersOnceWithEachOutcome() throws IOException {
        FlutterHost host = new FlutterHost().start(null);
        try (BackendStandIn backend = new BackendStandIn(FlutterHost.KEY, FlutterHost.GCP).useForSdk()) {
            // Each check blocks on awaitAnswer before the backend is changed, so the three answers
            // arrive in challenge order: accepted, then after the project change, then with the
            // wrong key.
            host.call("playIntegrityCheck", List.of("challenge-1", false));
            host.awaitAnswer(Duration.ofSeconds(10));
            // Changing acceptedProject mid-test turns the next verdict from valid to invalid
            // without restarting the host.
            backend.acceptedProject = "999";
            host.call("playIntegrityCheck", List.of("challenge-2", false));
            host.awaitAnswer(Duration.ofSeconds(10));
            // Rebinding with another key makes the backend refuse. The plugin then answers -1 with
            // the core_error1201_message text instead of a verdict.
            backend.useForSdk("wrong-key");
            host.call("playIntegrityCheck", List.of("challenge-3", false));
            host.awaitAnswer(Duration.ofSeconds(10));

            // Every outcome, the error included, arrives as a [code, text] pair in a callback,
            // while the direct reply to each call stays a plain null success.
            assertEquals(List.of(List.of(1, "valid"), List.of(0, "invalid"),
                            List.of(-1, host.activity.getString(R.string.core_error1201_message))),
                    host.received.stream().map(call -> call.arguments).toList());
            assertEquals(List.of("success: null", "success: null", "success: null"), host.results);
            // The challenge string is what reaches the backend as the session id; only the last
            // request is checked.
            assertEquals("challenge-3", backend.requests.get(backend.requests.size() - 1).sessionId);
        }
    }

    @Test
    public void cameraImageComesBackAsThePictureFilesPath() {
        FlutterHost host = new FlutterHost().start(null);
        for (boolean contentUri : new boolean[] {true, false}) {
            // The camera is answered once as a content URI and once not. Both forms must end as a
            // path to a readable file.
            host.answerCamera(contentUri);
            host.call("getCameraImageAndroid", null);

            assertEquals("getCameraImageAndroidResponse", lastReceived(host).method);
            // File.length() is 0 for a missing file, so this asserts that the path names a file
            // with bytes in it.
            assertTrue(new File((String) lastReceived(host).arguments).length() > 0);
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, host.android.outsideIntents.get(1).getAction());
        assertEquals(List.of("success: null", "success: null"), host.results);
    }

    /** startCoreTest with a failed test: the SDK's screens run under its own theme, so the fail summary shows. */
    @Test
    public void startCoreTestRunsTheNamedTestsAndAnswersTheirStatuses() throws IOException {
        FlutterHost host = new FlutterHost().start(null);
        // SIM, memory and storage are set up so those tests can pass, and Wi-Fi is then switched
        // off so the Wi-Fi test cannot.
        Phone.withSimMemoryAndStorage();
        RuntimeEnvironment.getApplication().getSystemService(WifiManager.class).setWifiEnabled(false);
        try (BackendStandIn backend = new BackendStandIn(FlutterHost.KEY, FlutterHost.GCP).useForSdk()) {
            // Four names go in but the list shows three rows and the answer map has no
            // NO_SUCH_TEST key, so unknown names are dropped. "case-7" is the session id that ends
            // up in preferences.
            host.call("startCoreTest", List.of(List.of("SIM", "NO_SUCH_TEST", "WIFI", "MEMORY"), "case-7"));
            TestListActivity list = (TestListActivity) host.android.top();
            assertEquals(3, list.getBinding().recyclerView.getAdapter().getItemCount());
            assertNull(list.getSupportActionBar());
            host.tap("button", Duration.ofSeconds(10));
            // With Wi-Fi off, running brings up the "Settings needed" dialog after asynchronous
            // work, so the test polls every 100 ms for up to 10 s.
            host.android.advanceUntil(() -> SdkCaller.dialog() != null
                    && SdkCaller.dialogTitle().equals("Settings needed"), Duration.ofMillis(100), Duration.ofSeconds(10));
            // Declining the settings lets the run finish with Wi-Fi failed; the list's button
            // becoming enabled again marks the end of the run.
            host.tap("negative", Duration.ofSeconds(10));
            host.android.advanceUntil(() -> list.getBinding().button.isEnabled(), Duration.ofMillis(100), Duration.ofSeconds(10));
            // The extra second lets the switch from the row list to the expandable result list
            // finish before visibility is checked.
            host.android.advance(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, list.getBinding().testExpandableList.getVisibility());
            assertEquals(View.GONE, list.getBinding().recyclerView.getVisibility());
            // A second press of the button and positive on the dialog it opens end the flow, after
            // which startCoreTestResponse is awaited.
            host.tap("button", Duration.ofSeconds(10));
            host.tap("positive", Duration.ofSeconds(10));
            host.awaitAnswer(Duration.ofSeconds(10));
        }
        assertEquals("startCoreTestResponse", lastReceived(host).method);
        assertEquals(Map.of("SIM", "pass", "WIFI", "fail", "MEMORY", "pass"), lastReceived(host).arguments);
        // The session id passed with the call outlives the run, in the preferences created through
        // CoreSessionIdView.
        assertEquals("case-7", CoreSessionIdView.companion.createPreferences(host.activity).getString("sessionId", ""));
    }
}
