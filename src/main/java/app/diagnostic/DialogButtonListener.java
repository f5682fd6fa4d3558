/*
 * Dialog button listener that sends each button to its own callback and then dismisses the dialog,
 * so the callbacks need not dismiss it themselves.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements CustomAlertDialog.Listener {
  public final Function1<CustomAlertDialog, Unit> onPositive;

  public final Function1<CustomAlertDialog, Unit> onNegative;

  public DialogButtonListener(Function1<? super CustomAlertDialog, Unit> onPositive,
      Function1<? super CustomAlertDialog, Unit> onNegative) {
    this.onPositive = (Function1<CustomAlertDialog, Unit>) onPositive;
    this.onNegative = (Function1<CustomAlertDialog, Unit>) onNegative;
  }

  @Override
  public void onPositiveClick(CustomAlertDialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    // The callback runs before dismiss(), so it still sees the open dialog; if the callback
    // throws, dismiss() is not reached.
    this.onPositive.invoke(dialog);
    dialog.dismiss();
  }

  @Override
  public void onNegativeClick(CustomAlertDialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    this.onNegative.invoke(dialog);
    dialog.dismiss();
  }

}
