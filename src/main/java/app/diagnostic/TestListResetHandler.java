package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

public final class TestListResetHandler extends gb.m_2 implements fb.l_2 {
	public final TestListActivity activity;

	public TestListResetHandler(TestListActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	final public Object i(Object p1) {
		gb.l_2.f((CustomAlertDialog) p1, "it");
		// The dialog itself is otherwise unused, and the handler only calls refreshSelected on the
		// list view model.
		activity.getTestListVm().refreshSelected();
		return ua.t_2.a;
	}
}
