package app.diagnostic;

import core.VoidResult;
import functions.SingleArgCallback;
import runtime.Checks;
import runtime.LambdaBase;

public final class ResultForwarder extends LambdaBase implements SingleArgCallback {
    public final VibrationTestViewModel host;

    public ResultForwarder(VibrationTestViewModel viewModel) {
        super(1);
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null action is rejected here, before the host's state is touched.
        TestAction action = (TestAction) obj;
        Checks.requireParameter(action, "it");
        // Each action is pushed into the host's state holder as it arrives. No filtering or
        // deduplication is done.
        this.host.stateLive.o(action);
        return VoidResult.INSTANCE;
    }
}
