package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each emitted ResultState2 to the view model's memoryStateLive.
 */
public final class ViewModelEventHandler extends Lambda<Unit> implements Function1<ResultState2, Unit> {
    public final TestListViewModel $viewModel;

    public ViewModelEventHandler(TestListViewModel testListViewModel) {
        super(1);
        this.$viewModel = testListViewModel;
    }

    @Override
    public Unit invoke(ResultState2 resultState2) {
        // A null state fails here, before memoryStateLive is touched.
        Intrinsics.checkNotNullParameter(resultState2, "it");
        this.$viewModel.memoryStateLive.setValue(resultState2);
        return Unit.INSTANCE;
    }
}
