package app.diagnostic;

import android.content.Intent;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

public final class BluetoothSettingsOpener extends gb.m_2 implements fb.a_2 {
	public final BleActivity activity;

	public BluetoothSettingsOpener(BleActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	final public Object c() {
		// Launches the system Bluetooth settings action through activity.resultLauncher, so the
		// outcome returns to that launcher.
		activity.resultLauncher.a(new Intent("android.settings.BLUETOOTH_SETTINGS"));
		return ua.t_2.a;
	}
}
