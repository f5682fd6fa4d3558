/*
 * Shared no-op dialog callback; DialogFactory.showPositiveDialog passes it for the negative
 * button, which that dialog gives no text.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogCallback extends Lambda implements Function1 {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

  public NoOpDialogCallback() {
    super(1);
  }

  public final void invoke(CustomAlertDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object p1) {
    invoke((CustomAlertDialog) p1);
    return Unit.INSTANCE;
  }
}
