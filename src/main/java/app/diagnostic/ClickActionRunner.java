/*
 * Adapts a no-argument action to a Function1 that receives the clicked View, so the action can be
 * used where a view callback is expected.
 */
package app.diagnostic;

import android.view.View;

public final class ClickActionRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public ClickActionRunner(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every click runs the action, whichever view was clicked.
        View view = (View) obj;
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
