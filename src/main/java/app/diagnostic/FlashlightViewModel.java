package app.diagnostic;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams;

public final class FlashlightViewModel extends TestParamsViewModel<FlashlightTestParams> {
	public final TestStep<TorchDiagnosticModel, Question2> torchService;
	public final androidx.lifecycle.a0_2<UiState> torchState;
	public final androidx.lifecycle.x_2<UiState> torchStateView;
	public final fb.l_2<UiState, ua.t_2> onTorchState;

	public FlashlightViewModel(TestStep<TorchDiagnosticModel, Question2> torchService) {
		super();
		gb.l_2.f(torchService, "torchService");
		this.torchService = torchService;
		// Starts in UiState.ReadyState, and torchStateView is the same object as torchState.
		this.torchState = new androidx.lifecycle.a0_2<>(UiState.ReadyState.instance);
		this.torchStateView = this.torchState;
		this.onTorchState = new OnTorchState();
	}

	@Override
	public void d() {
		super.d();
		// The factory passes one torchService to every FlashlightViewModel it creates, so it is
		// reset here after super.d().
		this.torchService.reset();
	}

	/**
	 * Passes each UiState it receives into torchState.
	 */
	private final class OnTorchState extends gb.m_2 implements fb.l_2 {

		OnTorchState() {
			super(1);
		}

		@Override
		final public Object i(Object p1) {
			UiState state = (UiState) p1;
			gb.l_2.f(state, "it");
			torchState.o(state);
			return ua.t_2.a;
		}
	}

}
