package app.diagnostic;

public final class LoadedResultHandler extends gb.m_2 implements fb.l_2 {
	public final TestViewModel viewModel;

	public LoadedResultHandler(TestViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	final public Object i(Object p1) {
		UiEvent it = (UiEvent) p1;
		gb.l_2.f(it, "it");
		// Wraps each UiEvent in a new Event before passing it to mutableWifiState.
		viewModel.mutableWifiState.o(new Event<>(it));
		return ua.t_2.a;
	}
}
