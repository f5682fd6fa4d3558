package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

public final class VibrationResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final VibrationActivity activity;

  public VibrationResultAction(VibrationActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object p1) {
    // The chosen number is passed unchanged as a VibrateQuestion to the vibrate view model's
    // diagnostic service.
    int it = ((Number) p1).intValue();
    activity.getVibrateVm().vibrationDiagnosticService.accepts(new Question.VibrateQuestion(it));
    return kotlin.Unit.INSTANCE;
  }
}
