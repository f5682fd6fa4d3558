package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultObserver2 extends Lambda<Unit> implements Function1<ResultState2, Unit> {
    public final TestViewModel binding;

    public ResultObserver2(TestViewModel viewModel) {
        super(1);
        this.binding = viewModel;
    }

    @Override
    public Unit invoke(ResultState2 state) {
        // Each state is wrapped in a new Event before being posted to mutableMemoryState.
        this.binding.mutableMemoryState.setValue(new Event<>(state));
        return Unit.INSTANCE;
    }
}
