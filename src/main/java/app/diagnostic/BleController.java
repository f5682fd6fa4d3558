package app.diagnostic;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import core.VoidResult;
import functions.SingleArgCallback;

/**
 * ControllerProvider obtains implementations by casting factory output to this type. The boolean
 * results are returned to callers unchanged.
 */
public interface BleController {
    boolean isConnected();

    boolean setEnabled(boolean enabled);

    boolean startScan(Context context, SingleArgCallback<? super BluetoothDevice, VoidResult> onDevice);

    void close();

    boolean isEnabled();
}
