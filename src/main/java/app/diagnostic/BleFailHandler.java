/*
 * Wraps a bound reference to BleActivity.handleFail as a Kotlin no-argument function, so code that
 * takes a Function0 can start that activity's failure path.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

/**
 * Calls handleFail() on a BleActivity each time invoke() runs.
 */
public final class BleFailHandler extends FunctionReferenceImpl implements Function0 {
    public BleFailHandler(Object activity) {
        // Arity 0 plus the name and signature strings describe the referenced method, and the
        // activity becomes the bound receiver.
        super(0, activity, BleActivity.class, "handleFail", "handleFail()V", 0);
    }

    @Override
    public Unit invoke() {
        ((BleActivity) receiver).handleFail();
        // Unit is returned to satisfy the Function0 contract.
        return Unit.INSTANCE;
    }
}
