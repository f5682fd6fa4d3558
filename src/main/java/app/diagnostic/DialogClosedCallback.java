/*
 * Adapts a no-argument callback to the one-argument dialog callback shape. The dialog is only
 * null-checked, and then the wrapped function runs.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClosedCallback extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final Function0<Unit> callback;

    @Override
    public Unit invoke(@NonNull CustomAlertDialog event) {
        Intrinsics.checkNotNullParameter(event, "it");
        // Runs on every invocation, so a dialog that fires twice runs the callback twice.
        callback.invoke();
        return Unit.INSTANCE;
    }

    public DialogClosedCallback(@NonNull Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
