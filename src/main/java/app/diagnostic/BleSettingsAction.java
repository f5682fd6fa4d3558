/*
 * A no-argument function object that, when invoked, launches the system Bluetooth settings intent
 * through the held BleActivity's result launcher and returns Unit.
 */
package app.diagnostic;

import android.content.Intent;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BleSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final BleActivity activity;

    public BleSettingsAction(BleActivity bleActivity) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.activity = bleActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.getResultLauncher().launch(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        return Unit.INSTANCE;
    }
}
