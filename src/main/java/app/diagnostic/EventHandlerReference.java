/*
 * Kotlin function reference that adapts a one-argument callback into a call to handleEvent on a
 * ButtonTestController receiver.
 */
package app.diagnostic;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventHandlerReference extends FunctionReferenceImpl implements Function1 {
   public EventHandlerReference(Object receiver) {
      super(1, receiver, ButtonTestController.class, "handleEvent", "handleEvent(I)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Number. Its int value is passed on, so a Long or Double is
      // truncated.
      int intValue = ((Number) value).intValue();
      ((ButtonTestController) this.receiver).handleEvent(intValue);
      return Unit.INSTANCE;
   }
}
