package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class TorchOffAction extends Lambda implements Function0 {
    public final TorchActivity activity;

    public TorchOffAction(TorchActivity torchActivity) {
        super(0);
        this.activity = torchActivity;
    }

    @Override
    public final Object invoke() {
        // Sends a ManualQuestion carrying false to the torch view model's answerEvents. Nothing
        // else changes here.
        this.activity.getTorchVm().answerEvents.b(new TestQuestion.ManualQuestion(false));
        return Unit.INSTANCE;
    }
}
