/*
 * Kotlin function reference bound to a BleActivity; each invoke casts the stored receiver and
 * calls its handleFail(), returning Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

public final class BleFailHandler2 extends FunctionReference implements Function0 {
    public BleFailHandler2(Object receiver) {
        // A receiver that is not a BleActivity is accepted here and fails with ClassCastException
        // only when invoked.
        super(0, receiver, BleActivity.class, "handleFail", "handleFail()V", 0);
    }

    @Override
    public Object invoke() {
        ((BleActivity) this.receiver).handleFail();
        return Unit.INSTANCE;
    }
}
