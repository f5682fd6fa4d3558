/*
 * Marks a parameter set as selected: it finds the given object in the test list ViewModel's
 * testParams and sets the entry at that index as the value of mutableSelectedParams.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestParamsSelector extends Lambda<Unit> implements Function1<BaseTestParams, Unit> {
	public final TestListActivity activity;

	public TestParamsSelector(TestListActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	final public Unit invoke(BaseTestParams it) {
		Intrinsics.checkNotNullParameter(it, "it");
		TestListViewModel viewModel = activity.getTestListVm();
		// indexOf matches by equals, so the stored entry is selected even when an equal copy is
		// passed; an absent item gives -1, and get(-1) throws.
		int index = activity.getTestListVm().testParams.indexOf(it);
		viewModel.mutableSelectedParams.setValue(viewModel.testParams.get(index));
		return Unit.INSTANCE;
	}
}
