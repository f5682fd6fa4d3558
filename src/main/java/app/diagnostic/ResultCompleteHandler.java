/*
 * Dialog callback that ignores the dialog it receives, apart from a null check, and runs the
 * stored action once per invocation before returning Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCompleteHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final Function0<Unit> action;

    public ResultCompleteHandler(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Unit invoke(CustomAlertDialog obj) {
        // A null dialog throws here before the action runs.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
