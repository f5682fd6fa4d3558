package app.diagnostic;

import core.VoidResult;
import functions.NoArgCallback;
import runtime.LambdaBase;

public final class ActionForwarder extends LambdaBase implements NoArgCallback {
    public final NoArgCallback<VoidResult> action;

    public ActionForwarder(NoArgCallback<VoidResult> action) {
        super(0);
        this.action = action;
    }

    /**
     * Adapts a callback that returns VoidResult to the no-argument interface by running it
     * unchanged.
     */
    @Override
    public final Object invoke() {
        this.action.invoke();
        return VoidResult.INSTANCE;
    }
}
