/*
 * Dialog action that makes the TestListActivity's test list ViewModel run refreshSelected whenever
 * it is invoked; the dialog argument is only checked for null.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestListResetHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
	public final TestListActivity activity;

	public TestListResetHandler(TestListActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	final public Unit invoke(CustomAlertDialog it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// The ViewModel is fetched from the activity at call time, not at construction.
		activity.getTestListVm().refreshSelected();
		return Unit.INSTANCE;
	}
}
