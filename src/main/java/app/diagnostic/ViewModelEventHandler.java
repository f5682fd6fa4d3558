package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each emitted ResultState2 to the view model's memoryStateLive.
 */
public final class ViewModelEventHandler extends Lambda implements Function1 {
    public final TestListViewModel $viewModel;

    public ViewModelEventHandler(TestListViewModel testListViewModel) {
        super(1);
        this.$viewModel = testListViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ResultState2 resultState2 = (ResultState2) obj;
        // A null state fails here, before memoryStateLive is touched.
        Intrinsics.checkNotNullParameter(resultState2, "it");
        this.$viewModel.memoryStateLive.o(resultState2);
        return Unit.INSTANCE;
    }
}
