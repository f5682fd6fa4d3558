/*
 * Runs a storage check as a TestStep. execute records the caller's model and launches
 * StorageTestJob on the main dispatcher. setState stores each MeasuredState and forwards it to
 * that model's event callback. reset clears the model and puts the state back to LoadingState. The
 * state therefore moves from LoadingState at construction, to IdleState on execute, to whatever
 * later setState calls provide. StorageTestJob receives this service, so it can reach both
 * memoryHw and setState.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * testName and owner are required but not kept. accepts returns true for every value.
 */
public final class StorageDiagnosticService implements TestStep<CommonDiagnosticModel<MeasuredState>, Object> {
   public final MemoryHw memoryHw;
   /**
    * Null until execute runs, and null again after reset.
    */
   public CommonDiagnosticModel<MeasuredState> model;
   /**
    * Starts as LoadingState.INSTANCE, and each execute sets it to IdleState.INSTANCE.
    */
   public MeasuredState state;

   public StorageDiagnosticService(String testName, BaseDiagnosticActivity<?, ?> owner, MemoryHw memoryHw) {
      Intrinsics.checkNotNullParameter(testName, "testName");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(memoryHw, "memHw");
      this.memoryHw = memoryHw;
      this.state = MeasuredState.LoadingState.INSTANCE;
   }

   @Override
   public boolean accepts(Object v) {
      return true;
   }

   @Override
   public boolean execute(CommonDiagnosticModel<MeasuredState> model) {
      Intrinsics.checkNotNullParameter(model, "model");
      // Runs before the new model is stored, so the Idle notification reaches the previously
      // stored model, if any.
      this.setState(MeasuredState.IdleState.INSTANCE);
      this.model = model;
      // A new scope is built on each call, and neither it nor the returned job is stored, so reset
      // does not cancel a job that was already launched.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageTestJob(this, null));
      // Always returns true; execute does not consult accepts before it runs.
      return true;
   }

   /**
    * Assigns state directly instead of through setState, so no listener hears the return to
    * LoadingState.
    */
   @Override
   public void reset() {
      this.model = null;
      this.state = MeasuredState.LoadingState.INSTANCE;
   }

   /**
    * Listeners are notified only when a model and its event are both non-null. The state is stored
    * either way.
    */
   public final void setState(MeasuredState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
      CommonDiagnosticModel<MeasuredState> model = this.model;
      if (model != null) {
         Function1<MeasuredState, Unit> event = model.event;
         if (event != null) {
            event.invoke(state);
         }
      }
   }
}
