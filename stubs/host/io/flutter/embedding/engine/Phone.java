// Part of the plain stand-in host: the phone's state as the start and the tests set it, through
// Robolectric's shadows (Robolectric's default phone has no free memory, no SIM and no storage stats).
package io.flutter.embedding.engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

public final class Phone {

    private Phone() {
    }

    private static Object service(String name) {
        return RuntimeEnvironment.getApplication().getSystemService(name);
    }

    /** The RAM that ActivityManager reports free. */
    public static void freeMemory(long bytes) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = bytes;
        shadowOf((ActivityManager) service(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /** Makes the active network one of this transport (cellular data or Wi-Fi). */
    public static void activeNetwork(int transport) {
        ConnectivityManager connectivity = (ConnectivityManager) service(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // Only the capabilities of the network that is already active change; which network is
        // active stays as Robolectric has it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The phone the start runs on: a SIM on a cellular network, 3 GB of free memory, 400 of 1000 storage blocks free. */
    public static void withSimMemoryAndStorage() {
        shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setSimOperator("51010");
        freeMemory(3_000_000_000L);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
    }
}
