package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

import functions.Callback0;
import runtime.FunctionBase;
import values.VoidValue;

/**
 * Sends a manual answer of true to the torch view model's diagnostic service. The accepts result
 * is not used.
 */
public final class TorchStartAction extends FunctionBase implements Callback0 {
    public final TorchActivity activity;

    public TorchStartAction(TorchActivity torchActivity) {
        super(0);
        this.activity = torchActivity;
    }

    @Override
    public Object invoke() {
        this.activity.getTorchVm().diagnosticService.accepts(new Question2.ManualQuestion(true));
        return VoidValue.INSTANCE;
    }
}
