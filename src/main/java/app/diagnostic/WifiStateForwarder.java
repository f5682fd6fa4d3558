/*
 * Forwards each UiEvent unchanged into OrchestratorViewModel's wifiStateLive, unlike
 * WifiStateObserver, which wraps events before storing them.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WifiStateForwarder extends Lambda<Unit> implements Function1<UiEvent, Unit> {
    public final OrchestratorViewModel target;

    public WifiStateForwarder(OrchestratorViewModel target) {
        // One is the Lambda arity; invoke takes the event.
        super(1);
        this.target = target;
    }

    @Override
    public Unit invoke(UiEvent it) {
        // A value that is not a UiEvent throws ClassCastException here, and a null fails the next
        // check.
        Intrinsics.checkNotNullParameter(it, "it");
        this.target.wifiStateLive.setValue(it);
        return Unit.INSTANCE;
    }
}
