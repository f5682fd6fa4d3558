/*
 * Bound function reference that calls handleFail on the object given to the constructor each time
 * it is invoked.
 */
package app.diagnostic;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import zenvotra.sdk.coresdk.features.test.activities.BleActivity;
import kotlin.Unit;

public final class HandleFailReference extends FunctionReferenceImpl implements Function0 {
    public HandleFailReference(Object obj) {
        // The receiver is stored untyped and cast on each invoke, so a non-BleActivity object
        // fails at call time.
        super(0, obj, BleActivity.class, "handleFail", "handleFail()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BleActivity) this.receiver).handleFail();
        return Unit.INSTANCE;
    }
}
