/*
 * Zero-argument callback that does nothing and returns Unit; the shared INSTANCE serves wherever
 * an empty action is required.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

  public static final NoOpAction INSTANCE = new app.diagnostic.NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
