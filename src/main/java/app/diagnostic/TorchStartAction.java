/*
 * No-argument callback that sends a manual flashlight question with the value true to the torch
 * service of the activity's view model, then returns Unit.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TorchStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final TorchActivity activity;

    public TorchStartAction(TorchActivity torchActivity) {
        super(0);
        this.activity = torchActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.getTorchVm().torchService.accepts(new FlashlightQuestion.ManualQuestion(true));
        return Unit.INSTANCE;
    }
}
