/*
 * Dialog button handler that runs the stored zero-argument callback when given a non-null
 * CustomAlertDialog and otherwise ignores the dialog; a null dialog throws before the callback
 * runs.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProceedAction extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {

  public final Function0<Unit> callback;

  public ProceedAction(Function0<Unit> callback) {
    super(1);
    this.callback = callback;
  }

  @Override
  public Unit invoke(CustomAlertDialog it) {
    Intrinsics.checkNotNullParameter(it, "it");
    callback.invoke();
    return Unit.INSTANCE;
  }
}
