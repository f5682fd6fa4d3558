/*
 * Has the same shape as SimStateForwarder but targets TestListViewModel, delivering states through
 * mutableSimState.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps each AttestationState in a new Event and sets it on viewModel.mutableSimState.
 */
public final class SimStateObserver extends Lambda<Unit> implements Function1<AttestationState, Unit> {
  public final TestListViewModel viewModel;

  public SimStateObserver(TestListViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(AttestationState simState) {
    Intrinsics.checkNotNullParameter(simState, "it");
    // Each call creates a fresh Event, so two equal states still arrive as two distinct Event
    // objects.
    this.viewModel.mutableSimState.setValue(new Event<>(simState));

    return Unit.INSTANCE;
  }
}
