/*
 * Kotlin function reference that, when invoked, calls continueBleTest on the
 * BluetoothTestViewModel it was bound to and returns Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class ContinueBleTestAction extends FunctionReference implements Function0 {
   public ContinueBleTestAction(Object receiver) {
      // Owner class, name and signature describe the referenced method for reflection and for
      // equality between references; arity 0 means no arguments.
      super(0, receiver, BluetoothTestViewModel.class, "continueBleTest", "continueBleTest()V", 0);
   }

   @Override
   public Object invoke() {
      ((BluetoothTestViewModel)this.receiver).continueBleTest();
      return Unit.INSTANCE;
   }
}
