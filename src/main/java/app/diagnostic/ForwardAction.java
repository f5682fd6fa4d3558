/*
 * Adapts a no-argument action into a one-argument dialog callback. It requires a non-null
 * CustomAlertDialog, ignores it, then runs the action.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function0<Unit> action;

    public ForwardAction(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null or non-dialog argument throws here, so the action never runs.
        Intrinsics.checkNotNullParameter((CustomAlertDialog) obj, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
