package app.diagnostic;

/**
 * One shared instance that ignores its argument and does nothing.
 */
public final class DismissCallback2 extends gb.m_2 implements fb.l_2 {
   public static final DismissCallback2 instance = new DismissCallback2();

   public DismissCallback2() {
      super(1);
   }

   @Override
   public Object i(Object it) {
      gb.l_2.f((d.a_2) it, "it");
      return ua.t_2.a;
   }
}
