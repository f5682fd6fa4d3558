/*
 * Holds the flashlight test's screen state. torchState starts at UiState.ReadyState, and
 * onTorchState writes each state it receives into it. Observers read the same LiveData through the
 * read-only torchStateView. Clearing the ViewModel resets the torch step.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlashlightViewModel extends TestParamsViewModel<FlashlightTestParams> {
	public final TestStep<TorchDiagnosticModel, FlashlightQuestion> torchService;
	public final androidx.lifecycle.MutableLiveData<UiState> torchState;
	public final androidx.lifecycle.LiveData<UiState> torchStateView;
	public final Function1<UiState, Unit> onTorchState;

	public FlashlightViewModel(TestStep<TorchDiagnosticModel, FlashlightQuestion> torchService) {
		super();
		Intrinsics.checkNotNullParameter(torchService, "torchService");
		this.torchService = torchService;
		// Starting with ReadyState means observers get a value as soon as they subscribe, before
		// any torch state arrives.
		this.torchState = new androidx.lifecycle.MutableLiveData<>(UiState.ReadyState.instance);
		this.torchStateView = this.torchState;
		this.onTorchState = new OnTorchState();
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// The factory passes one torchService to every FlashlightViewModel it creates, so it is
		// reset here after super.onCleared().
		this.torchService.reset();
	}

	private final class OnTorchState extends Lambda implements Function1 {

		OnTorchState() {
			super(1);
		}

		@Override
		final public Object invoke(Object p1) {
			UiState state = (UiState) p1;
			Intrinsics.checkNotNullParameter(state, "it");
			// setValue must run on the main thread, so onTorchState may only be called from there.
			torchState.setValue(state);
			return Unit.INSTANCE;
		}
	}

}
