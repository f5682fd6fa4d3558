package app.diagnostic;

import androidx.annotation.NonNull;

public final class ResultObserver extends gb.m_2 implements fb.l_2<ResultState2, ua.t_2> {
    public final TestViewModel viewModel;

    @Override
    public ua.t_2 i(@NonNull ResultState2 it) {
        gb.l_2.f(it, "it");
        // Each result is wrapped in a new Event before it is handed to mutableStorageState.
        this.viewModel.mutableStorageState.o(new Event<>(it));
        return ua.t_2.a;
    }

    public ResultObserver(TestViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
