package app.diagnostic;

import core.VoidResult;
import functions.NoArgCallback;
import functions.SingleArgCallback;
import runtime.Checks;
import runtime.LambdaBase;

public final class ForwardAction extends LambdaBase implements SingleArgCallback {
    public final NoArgCallback<VoidResult> action;

    public ForwardAction(NoArgCallback<VoidResult> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only null-checked. The wrapped action runs without it, once per
        // invocation.
        Checks.requireParameter((CustomAlertDialog) obj, "it");
        this.action.invoke();
        return VoidResult.INSTANCE;
    }
}
