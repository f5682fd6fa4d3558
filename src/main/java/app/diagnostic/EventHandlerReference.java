package app.diagnostic;

public final class EventHandlerReference extends gb.j_2 implements fb.l_2 {
   public EventHandlerReference(Object receiver) {
      super(1, receiver, ButtonTestController.class, "handleEvent", "handleEvent(I)V", 0);
   }

   /**
    * Forwards the value as an int. A value that is not a Number throws ClassCastException.
    */
   @Override
   public Object i(Object value) {
      int intValue = ((Number) value).intValue();
      ((ButtonTestController) this.o).handleEvent(intValue);
      return ua.t_2.a;
   }
}
