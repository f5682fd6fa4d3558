/*
 * Zero-argument Kotlin function object bound to one BleActivity. Every invoke calls that
 * activity's handleFail again, so two invocations mean two calls.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

/**
 * Callback that sends the BLE activity into its fail handling each time it is invoked.
 */
public final class BleSkipAction extends Lambda<Unit> implements Function0<Unit> {
    public final BleActivity activity;

    public BleSkipAction(BleActivity bleActivity) {
        super(0);
        this.activity = bleActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.handleFail();
        return Unit.INSTANCE;
    }
}
