package app.diagnostic;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * BleControllerProvider obtains implementations by casting factory output to this type. The boolean
 * results are returned to callers unchanged.
 */
public interface BleController {
    boolean isConnected();

    boolean setEnabled(boolean enabled);

    boolean startScan(Context context, Function1<? super BluetoothDevice, Unit> onDevice);

    void close();

    boolean isEnabled();
}
