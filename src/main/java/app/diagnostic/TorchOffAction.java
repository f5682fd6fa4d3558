package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class TorchOffAction extends Lambda<Unit> implements Function0<Unit> {
    public final TorchActivity activity;

    public TorchOffAction(TorchActivity torchActivity) {
        super(0);
        this.activity = torchActivity;
    }

    @Override
    public final Unit invoke() {
        // Sends a ManualQuestion carrying false to the torch view model's torchService. Nothing
        // else changes here.
        this.activity.getTorchVm().torchService.accepts(new FlashlightQuestion.ManualQuestion(false));
        return Unit.INSTANCE;
    }
}
