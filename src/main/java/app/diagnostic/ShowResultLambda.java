package app.diagnostic;

public final class ShowResultLambda extends gb.m_2 implements fb.l_2 {
   public final TorchViews viewModel;
   public final fb.a_2<ua.t_2> callback;

   public ShowResultLambda(TorchViews viewModel, fb.a_2<ua.t_2> callback) {
      super(1);
      this.viewModel = viewModel;
      this.callback = callback;
   }

   /**
    * Ignores the event and starts TorchExitJob on the scope taken from viewModel.owner, the same
    * way ViewController derives its default scope.
    */
   @Override
   public Object i(Object event) {
      gb.l_2.f((DialogEvent) event, "it");
      pb.g_2.d(androidx.lifecycle.t_2.a(this.viewModel.owner), null, null, new TorchExitJob(this.viewModel, this.callback, null), 3, null);
      return ua.t_2.a;
   }
}
