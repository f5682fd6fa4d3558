/*
 * Callback that copies each CameraCheckState it receives into the view model's mutableState, so
 * observers of that state see every value in the order received.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each received CameraCheckState to viewModel.mutableState unchanged.
 */
public final class CameraCheckStateForwarder extends Lambda implements Function1 {
	public final CameraTestViewModel viewModel;

	public CameraCheckStateForwarder(CameraTestViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	final public Object invoke(Object p1) {
		// A null state, or an argument of another type, throws before mutableState changes.
		CameraCheckState it = (CameraCheckState) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		viewModel.mutableState.setValue(it);
		return Unit.INSTANCE;
	}
}
