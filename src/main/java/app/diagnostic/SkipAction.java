/*
 * No-argument function that forwards each invocation to the wrapped onSkip callback and returns
 * Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda implements Function0 {
    public final Function0<Unit> onSkip;

    public SkipAction(Function0<Unit> onSkip) {
        // Arity 0 matches Function0.
        super(0);
        this.onSkip = onSkip;
    }

    @Override
    public Object invoke() {
        this.onSkip.invoke();
        return Unit.INSTANCE;
    }
}
