/*
 * A one-argument callback with the raw Function1 signature, so it receives Object. The cast to
 * TestState makes a value of another type throw ClassCastException before the null check is
 * reached. It returns Unit and keeps no state beyond the view model it writes to.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each TestState it receives into the fingerprint view model's mutableStatus. A null
 * state throws before anything is pushed.
 */
public final class FingerprintStateForwarder extends Lambda implements Function1 {
    public final FingerprintViewModel outer;

    public FingerprintStateForwarder(FingerprintViewModel fingerprintViewModel) {
        super(1);
        this.outer = fingerprintViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TestState testState = (TestState) obj;
        Intrinsics.checkNotNullParameter(testState, "it");
        this.outer.mutableStatus.setValue(testState);
        return Unit.INSTANCE;
    }
}
