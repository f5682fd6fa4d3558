package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionForwarder extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionForwarder(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    /**
     * Adapts a callback that returns Unit to the no-argument interface by running it
     * unchanged.
     */
    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
