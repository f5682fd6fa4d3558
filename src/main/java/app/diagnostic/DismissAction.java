package app.diagnostic;

import functions.Callback0;
import functions.Callback1;
import runtime.FunctionBase;
import runtime.NullChecks;
import values.VoidValue;

/**
 * Dialog callback that ignores the event beyond a null check and always runs onDismiss.
 */
public final class DismissAction extends FunctionBase implements Callback1 {
    public final Callback0<VoidValue> onDismiss;

    public DismissAction(Callback0<VoidValue> onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o) {
        DialogEvent dialogEvent = (DialogEvent) o;
        NullChecks.checkParameter(dialogEvent, "it");
        this.onDismiss.invoke();
        return VoidValue.INSTANCE;
    }
}
