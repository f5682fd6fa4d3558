package app.diagnostic;

/**
 * A zero-argument callback that does nothing. Use the shared INSTANCE.
 */
public final class NoOpAction extends gb.m_2 implements fb.a_2 {

  public static final NoOpAction INSTANCE = new app.diagnostic.NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public Object c() {
    return ua.t_2.a;
  }
}
