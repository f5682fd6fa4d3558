/*
 * Wraps a TorchActivity as a Kotlin no-argument function, so code that accepts Function0 can
 * trigger the activity's success handling later.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

/**
 * Callback with no arguments. It only calls handleSuccess on the held TorchActivity.
 */
public final class TorchPassAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Strong reference kept for the action's lifetime.
     */
    public final TorchActivity activity;

    public TorchPassAction(TorchActivity torchActivity) {
        super(0);
        this.activity = torchActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.handleSuccess();
        return Unit.INSTANCE;
    }
}
