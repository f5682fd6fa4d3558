/*
 * Shared no-op dialog callback, which DialogFactory's image dialogs pass for a button whose action
 * is not needed.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageDialogNoOpCallback extends Lambda implements Function1 {
  public static final ImageDialogNoOpCallback INSTANCE = new ImageDialogNoOpCallback();

  public ImageDialogNoOpCallback() {
    super(1);
  }

  /**
   * Only rejects a null dialog; otherwise nothing happens.
   */
  public final void invoke(CustomAlertDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object p1) {
    invoke((CustomAlertDialog) p1);
    return Unit.INSTANCE;
  }
}
