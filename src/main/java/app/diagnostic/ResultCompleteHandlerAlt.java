/*
 * Behaves the same as ResultCompleteHandler: each invocation null-checks the dialog, runs the
 * stored no-argument action and returns Unit, so either class can serve as a dialog callback.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCompleteHandlerAlt extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final Function0<Unit> action;

    public ResultCompleteHandlerAlt(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Unit invoke(CustomAlertDialog obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
