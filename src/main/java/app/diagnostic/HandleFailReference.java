package app.diagnostic;

import core.VoidResult;
import functions.NoArgCallback;
import zenvotra.sdk.coresdk.features.test.activities.BleActivity;
import runtime.FunctionReferenceBase;

/**
 * Bound to one receiver at construction. That receiver must be a BleActivity, or invoke throws
 * ClassCastException.
 */
public final class HandleFailReference extends FunctionReferenceBase implements NoArgCallback {
    public HandleFailReference(Object obj) {
        super(0, obj, BleActivity.class, "handleFail", "handleFail()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BleActivity) this.receiver).handleFail();
        return VoidResult.INSTANCE;
    }
}
