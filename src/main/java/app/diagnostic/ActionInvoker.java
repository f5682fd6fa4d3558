/*
 * Adapts a no-argument action into a one-argument CustomAlertDialog callback, so the same action
 * can be used wherever a dialog handler is expected.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final Function0<Unit> action;

    public ActionInvoker(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Unit invoke(CustomAlertDialog it) {
        // The dialog is only checked for null; the wrapped action never receives it.
        Intrinsics.checkNotNullParameter(it, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
