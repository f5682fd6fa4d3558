/*
 * No-argument callback that opens the system Bluetooth settings screen through the BleActivity's
 * result launcher, so the activity's registered result callback runs when the user comes back from
 * settings.
 */
package app.diagnostic;

import android.content.Intent;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BluetoothSettingsOpener extends Lambda<Unit> implements Function0<Unit> {
	public final BleActivity activity;

	public BluetoothSettingsOpener(BleActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	final public Unit invoke() {
		activity.getResultLauncher().launch(new Intent("android.settings.BLUETOOTH_SETTINGS"));
		return Unit.INSTANCE;
	}
}
