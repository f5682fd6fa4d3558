package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class EnableTorchAction extends gb.m_2 implements fb.a_2 {

  public final TorchActivity activity;

  public EnableTorchAction(TorchActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object c() {
    // Posts a positive torch answer to the torch view model's question events.
    activity.getTorchVm().questionEvents.post(new Question2.TorchQuestion(true));
    return ua.t_2.a;
  }
}
