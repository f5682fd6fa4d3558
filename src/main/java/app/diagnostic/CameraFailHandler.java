/*
 * No-argument callback that, when invoked, calls handleFail() on the CameraTestActivity it was
 * built with and returns Unit.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.CameraTestActivity;

public final class CameraFailHandler extends Lambda implements Function0 {
    public final CameraTestActivity activity;

    public CameraFailHandler(CameraTestActivity activity) {
        // Arity 0 for the Kotlin lambda base class.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.handleFail();
        return Unit.INSTANCE;
    }
}
