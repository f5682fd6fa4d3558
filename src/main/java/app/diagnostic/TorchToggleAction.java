package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;

public final class TorchToggleAction extends gb.m_2 implements fb.a_2 {
   public final TorchActivity activity;

   public TorchToggleAction(TorchActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Passes a TorchQuestion built with false to accepts, and ignores the value accepts returns.
    */
   @Override
   public Object c() {
      this.activity.getTorchVm().torchDiagnosticService.accepts(new Question.TorchQuestion(false));
      return ua.t_2.a;
   }
}
