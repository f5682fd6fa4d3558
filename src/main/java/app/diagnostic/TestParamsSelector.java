package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

public final class TestParamsSelector extends gb.m_2 implements fb.l_2 {
	public final TestListActivity activity;

	public TestParamsSelector(TestListActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	final public Object i(Object p1) {
		BaseTestParams it = (BaseTestParams) p1;
		gb.l_2.f(it, "it");
		TestViewModel viewModel = activity.getTestListVm();
		// Selects the entry stored in testParams that is found equal to it, not the argument
		// object itself.
		int index = activity.getTestListVm().testParams.indexOf(it);
		viewModel.mutableSelectedParams.o(viewModel.testParams.get(index));
		return ua.t_2.a;
	}
}
