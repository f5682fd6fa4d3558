package app.diagnostic;

public final class ProceedAction extends gb.m_2 implements fb.l_2 {

  public final fb.a_2<ua.t_2> callback;

  public ProceedAction(fb.a_2<ua.t_2> callback) {
    super(1);
    this.callback = callback;
  }

  /**
   * The event itself is ignored, and only the stored callback runs.
   */
  @Override
  public Object i(Object p0) {
    gb.l_2.f((DialogEvent) p0, "it");
    callback.c();
    return ua.t_2.a;
  }
}
