package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EnableTorchAction extends Lambda<Unit> implements Function0<Unit> {

  public final TorchActivity activity;

  public EnableTorchAction(TorchActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    // Passes a positive torch answer to the torch view model's torch service.
    activity.getTorchVm().torchService.accepts(new FlashlightQuestion.TorchQuestion(true));
    return Unit.INSTANCE;
  }
}
