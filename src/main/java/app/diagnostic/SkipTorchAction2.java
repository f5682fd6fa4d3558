package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class SkipTorchAction2 extends gb.m_2 implements fb.a_2 {

  public final TorchActivity activity;

  public SkipTorchAction2(TorchActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object c() {
    TorchActivity torchActivity = activity;
    int resultFail = TorchActivity.RESULT_FAIL;
    // A skip goes through handleFail with a "skip" error, so it is recorded the same way as a
    // failure.
    torchActivity.handleFail(new UiState.FailState(new Throwable("skip")));
    return ua.t_2.a;
  }
}
