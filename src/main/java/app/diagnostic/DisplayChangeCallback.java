/*
 * Holds one activity for its whole life. Each invoke() passes it to two overlay helpers in a fixed
 * order, multi-window first. The object keeps no other state, so repeated calls simply repeat both
 * updates.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Refreshes the multi-window and external-display overlays on the target activity each time it
 * runs.
 */
public final class DisplayChangeCallback extends Lambda<Unit> implements Function0<Unit> {
    public final BaseDiagnosticActivity target;

    public DisplayChangeCallback(BaseDiagnosticActivity activity) {
        // super(0) gives the lambda arity 0, which matches Function0.
        super(0);
        this.target = activity;
    }

    @Override
    public Unit invoke() {
        ExtensionsFunctionKt.updateMultiWindowOverlay(this.target);
        ExtensionsFunctionKt.updateExternalDisplayOverlay(this.target);
        return Unit.INSTANCE;
    }
}
