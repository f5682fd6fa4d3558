package core.flutter.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;

import io.flutter.embedding.engine.FlutterHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel calls answered by the plugin itself (F1, F2). */
@RunWith(RobolectricTestRunner.class)
public class CoreTestPluginTest {

    @Test
    public void platformVersionNamesTheRelease() {
        FlutterHost host = new FlutterHost().start(null);
        host.call("getPlatformVersion", null);
        assertEquals("success: Android " + Build.VERSION.RELEASE, host.results.get(0));
    }

    @Test
    public void fullScreenHidesThenShowsTheSystemBars() {
        FlutterHost host = new FlutterHost().start(null);
        View decor = host.activity.getWindow().getDecorView();
        int bars = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

        host.call("enterAndroidFullScreen", null);
        assertEquals(bars, decor.getSystemUiVisibility() & bars);

        host.call("exitAndroidFullScreen", null);
        assertEquals(0, decor.getSystemUiVisibility() & bars);
    }

    @Test
    public void unknownCallIsNotImplemented() {
        FlutterHost host = new FlutterHost().start(null);
        host.call("noSuchCall", null);
        assertTrue(host.results.contains("notImplemented"));
    }
}
