package app.diagnostic;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HandleEventReference extends FunctionReferenceImpl implements Function1 {

  public HandleEventReference(Object receiver) {
    super(1, receiver, ButtonTestController.class, "handleEvent", "handleEvent(I)V", 0);
  }

  /**
   * Unboxes the key code and forwards it to handleEvent on the ButtonTestController held in receiver.
   */
  @Override
  public Object invoke(Object p1) {
    final int key = ((Number) p1).intValue();
    ((ButtonTestController) receiver).handleEvent(key);
    return Unit.INSTANCE;
  }
}
