/*
 * Adapts a no-argument callback into a dialog action that takes a CustomAlertDialog: each
 * invocation null-checks the dialog, runs the callback once and returns Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleDismissHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
	public final Function0<Unit> callback;

	public SimpleDismissHandler(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}

	@Override
	final public Unit invoke(CustomAlertDialog it) {
		Intrinsics.checkNotNullParameter(it, "it");
		callback.invoke();
		return Unit.INSTANCE;
	}
}
