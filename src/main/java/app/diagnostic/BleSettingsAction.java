package app.diagnostic;

import android.content.Intent;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

import functions.Callback0;
import runtime.FunctionBase;
import values.VoidValue;

/**
 * Opens the system Bluetooth settings through the activity's result launcher, so the result
 * returns to BleActivity.
 */
public final class BleSettingsAction extends FunctionBase implements Callback0 {
    public final BleActivity activity;

    public BleSettingsAction(BleActivity bleActivity) {
        super(0);
        this.activity = bleActivity;
    }

    @Override
    public Object invoke() {
        this.activity.resultLauncher.launch(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        return VoidValue.INSTANCE;
    }
}
