/*
 * Callback that publishes each TestAction it receives to the stateLive field of a
 * VibrationTestViewModel.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {
    public final VibrationTestViewModel host;

    public ResultForwarder(VibrationTestViewModel viewModel) {
        super(1);
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TestAction action = (TestAction) obj;
        // A null action is rejected here, before anything is published to stateLive.
        Intrinsics.checkNotNullParameter(action, "it");
        this.host.stateLive.setValue(action);
        return Unit.INSTANCE;
    }
}
