package app.diagnostic;

/**
 * Hands each received CameraCheckState to viewModel.mutableState unchanged.
 */
public final class TorchResultForwarder extends gb.m_2 implements fb.l_2 {
	public final CameraTestViewModel viewModel;

	public TorchResultForwarder(CameraTestViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	final public Object i(Object p1) {
		CameraCheckState it = (CameraCheckState) p1;
		gb.l_2.f(it, "it");
		viewModel.mutableState.o(it);
		return ua.t_2.a;
	}
}
