/*
 * Bound, no-argument Kotlin function reference that calls handleFail() on its BleActivity receiver
 * each time it is invoked and returns Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

public final class BleFailReference extends FunctionReference implements Function0 {
    public BleFailReference(Object receiver) {
        // Arity 0; the name and the JVM descriptor "()V" describe handleFail as taking no
        // arguments and returning void.
        super(0, receiver, BleActivity.class, "handleFail", "handleFail()V", 0);
    }

    @Override
    public Object invoke() {
        ((BleActivity) this.receiver).handleFail();
        return Unit.INSTANCE;
    }
}
