package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

public final class VibrationResultAction extends gb.m_2 implements fb.l_2 {

  public final VibrationActivity activity;

  public VibrationResultAction(VibrationActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object i(Object p1) {
    // The chosen number is posted unchanged as a VibrateQuestion to the vibrate view model's
    // question events.
    int it = ((Number) p1).intValue();
    activity.getVibrateVm().questionEvents.post(new Question.VibrateQuestion(it));
    return ua.t_2.a;
  }
}
