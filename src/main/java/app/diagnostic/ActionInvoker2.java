/*
 * Wraps a no-argument callback as a one-argument function over CustomAlertDialog, so a dialog
 * action runs the callback; the dialog is only checked for null and is otherwise ignored.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionInvoker2 extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
	public final Function0<Unit> callback;

	public ActionInvoker2(Function0<Unit> callback) {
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
