package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;

/**
 * testName and owner are required but not kept. accepts returns true for every value.
 */
public final class MemoryDiagnosticService implements TestStep<CommonDiagnosticModel<ResultState2>, Object> {
   public final MemoryHw memoryHw;
   public CommonDiagnosticModel<ResultState2> model;
   public ResultState2 state;

   public MemoryDiagnosticService(String testName, BaseDiagnosticActivity<?, ?> owner, MemoryHw memoryHw) {
      gb.l_2.f(testName, "testName");
      gb.l_2.f(owner, "owner");
      gb.l_2.f(memoryHw, "memHw");
      this.memoryHw = memoryHw;
      this.state = ResultState2.LoadingState.INSTANCE;
   }

   @Override
   public boolean accepts(Object v) {
      return true;
   }

   @Override
   public boolean execute(CommonDiagnosticModel<ResultState2> model) {
      gb.l_2.f(model, "model");
      // Runs before the new model is stored, so the Idle notification reaches the previously
      // stored model, if any.
      this.setState(ResultState2.IdleState.INSTANCE);
      this.model = model;
      pb.g_2.d(pb.l0_2.a(pb.z0_2.c()), null, null, new StorageTestJob(this, null), 3, null);
      return true;
   }

   /**
    * Assigns state directly instead of through setState, so no listener hears the return to
    * LoadingState.
    */
   @Override
   public void reset() {
      this.model = null;
      this.state = ResultState2.LoadingState.INSTANCE;
   }

   /**
    * Listeners are notified only when a model and its event are both non-null. The state is stored
    * either way.
    */
   public final void setState(ResultState2 state) {
      gb.l_2.f(state, "state");
      this.state = state;
      CommonDiagnosticModel<ResultState2> model = this.model;
      if (model != null) {
         fb.l_2<ResultState2, ua.t_2> event = model.event;
         if (event != null) {
            event.i(state);
         }
      }
   }
}
