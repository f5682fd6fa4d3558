/*
 * Function object that posts each MeasuredState, wrapped in an Event, to the list view model's
 * mutableMemoryState. The field named binding holds that TestListViewModel.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemoryStateObserver extends Lambda<Unit> implements Function1<MeasuredState, Unit> {
    public final TestListViewModel binding;

    public MemoryStateObserver(TestListViewModel viewModel) {
        super(1);
        this.binding = viewModel;
    }

    @Override
    public Unit invoke(MeasuredState state) {
        // Each state is wrapped in a new Event before being posted to mutableMemoryState.
        this.binding.mutableMemoryState.setValue(new Event<>(state));
        return Unit.INSTANCE;
    }
}
