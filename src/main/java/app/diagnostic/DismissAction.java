/*
 * One-argument function object used as a dialog callback: it casts its argument to
 * CustomAlertDialog, rejects null and then runs the stored no-argument onDismiss action.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0<Unit> onDismiss;

    public DismissAction(Function0<Unit> onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Object o) {
        // An argument of any other type throws ClassCastException before onDismiss runs.
        CustomAlertDialog dialogEvent = (CustomAlertDialog) o;
        Intrinsics.checkNotNullParameter(dialogEvent, "it");
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
