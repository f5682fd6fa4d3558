package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

/**
 * Sends a negative ManualQuestion to the torch view model's torchService. The boolean it returns is
 * ignored.
 */
public final class TorchStopAction extends Lambda<Unit> implements Function0<Unit> {
    public final TorchActivity activity;

    public TorchStopAction(TorchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.getTorchVm().torchService.accepts(new FlashlightQuestion.ManualQuestion(false));
        return Unit.INSTANCE;
    }
}
