package app.diagnostic;

public final class HandleEventReference extends gb.j_2 implements fb.l_2 {

  public HandleEventReference(Object receiver) {
    super(1, receiver, ButtonTestController.class, "handleEvent", "handleEvent(I)V", 0);
  }

  /**
   * Unboxes the key code and forwards it to handleEvent on the ButtonTestController held in o.
   */
  @Override
  public Object i(Object p1) {
    final int key = ((Number) p1).intValue();
    ((ButtonTestController) o).handleEvent(key);
    return ua.t_2.a;
  }
}
