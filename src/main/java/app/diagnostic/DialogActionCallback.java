/*
 * Turns a zero-argument action into a dialog callback: the dialog argument is only null-checked,
 * then the action runs.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogActionCallback extends Lambda implements Function1 {
  public final Function0<Unit> action;

  public DialogActionCallback(Function0<Unit> action) {
    super(1);
    this.action = action;
  }

  public final void invoke(CustomAlertDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    this.action.invoke();
  }

  /**
   * Generic entry point used through Function1; it casts the argument to CustomAlertDialog and
   * returns Unit.
   */
  @Override
  public Object invoke(Object p1) {
    invoke((CustomAlertDialog) p1);
    return Unit.INSTANCE;
  }
}
