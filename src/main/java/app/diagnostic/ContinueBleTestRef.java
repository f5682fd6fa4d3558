/*
 * Bound function reference that, when invoked, calls continueBleTest on the BluetoothTestViewModel
 * passed as obj and returns Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContinueBleTestRef extends FunctionReferenceImpl implements Function0 {
    public ContinueBleTestRef(Object obj) {
        // Arity 0; the name and JVM signature strings describe the referenced method.
        super(0, obj, BluetoothTestViewModel.class, "continueBleTest", "continueBleTest()V", 0);
    }

    @Override
    public Object invoke() {
        ((BluetoothTestViewModel) this.receiver).continueBleTest();
        return Unit.INSTANCE;
    }
}
