package app.diagnostic;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultObserver extends Lambda<Unit> implements Function1<ResultState2, Unit> {
    public final TestViewModel viewModel;

    @Override
    public Unit invoke(@NonNull ResultState2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each result is wrapped in a new Event before it is handed to mutableStorageState.
        this.viewModel.mutableStorageState.setValue(new Event<>(it));
        return Unit.INSTANCE;
    }

    public ResultObserver(TestViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
