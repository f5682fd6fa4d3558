/*
 * Stores each UiEvent in TestListViewModel's mutableWifiState inside a new Event, unlike
 * WifiStateForwarder, which stores the bare event.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WifiStateObserver extends Lambda<Unit> implements Function1<UiEvent, Unit> {
	public final TestListViewModel viewModel;

	public WifiStateObserver(TestListViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	final public Unit invoke(UiEvent it) {
		// A null event throws before anything is stored.
		Intrinsics.checkNotNullParameter(it, "it");
		// Wraps each UiEvent in a new Event before passing it to mutableWifiState.
		viewModel.mutableWifiState.setValue(new Event<>(it));
		return Unit.INSTANCE;
	}
}
