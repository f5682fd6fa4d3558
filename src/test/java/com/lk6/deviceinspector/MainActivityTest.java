/*
 * Checks that MainActivity shows a text overlay while it is in multi-window mode or while a second
 * display is attached, and drops it when that ends without finishing the activity. Overlays are
 * counted as the TextViews in the window's view tree whose text starts with a given prefix.
 */
package com.lk6.deviceinspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

/** The host activity's overlays for multi-window mode and a second display. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Counts depth-first. A TextView counts 1 or 0 by its prefix, a ViewGroup sums over its
     * children, and any other view gives 0, so an overlay shown twice would count 2.
     */
    private static int overlays(View view, String start) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().startsWith(start) ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += overlays(group.getChildAt(i), start);
            }
        }
        return count;
    }

    private static int overlays(MainActivity activity, String start) {
        return overlays(activity.getWindow().getDecorView(), start);
    }

    @Test
    public void multiWindowOverlayShowsOnResumeAndLeavesOnBackOnceCleared() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity activity = controller.get();
        assertEquals(0, overlays(activity, "Multi-Window Mode is Not Allowed"));

        shadowOf(activity).setInMultiWindowMode(true);
        // The pause and resume cycle sends the activity through onResume after the flag is set,
        // which is when the overlay is expected to appear.
        controller.pause().resume();
        assertEquals(1, overlays(activity, "Multi-Window Mode is Not Allowed"));

        // Back while still in multi-window mode is expected to keep the overlay. Once the flag is
        // cleared, back removes it, and isFinishing shows that the back press was taken by the
        // overlay rather than closing the activity.
        activity.onBackPressed();
        assertEquals(1, overlays(activity, "Multi-Window Mode is Not Allowed"));

        shadowOf(activity).setInMultiWindowMode(false);
        activity.onBackPressed();
        assertEquals(0, overlays(activity, "Multi-Window Mode is Not Allowed"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondDisplayOverlayFollowsDisplayChanges() {
        MainActivity activity =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        int display = ShadowDisplayManager.addDisplay("w400dp-h600dp");
        // Idling the main looper delivers the display change to the activity before the overlays
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, overlays(activity, "External Screen is Not Allowed"));

        ShadowDisplayManager.removeDisplay(display);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, overlays(activity, "External Screen is Not Allowed"));
        assertFalse(activity.isFinishing());
    }
}
