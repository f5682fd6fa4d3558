/*
 * Dialog callback that, when invoked with the CustomAlertDialog, launches TorchExitJob in the
 * owner activity's lifecycle scope and gives it the view control and the completion callback.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShowResultLambda extends Lambda<Unit> implements Function1<Object, Unit> {
   public final TorchViewControl viewControl;
   public final Function0<Unit> callback;

   public ShowResultLambda(TorchViewControl viewControl, Function0<Unit> callback) {
      super(1);
      this.viewControl = viewControl;
      this.callback = callback;
   }

   @Override
   public Unit invoke(Object event) {
      // The cast makes a non-dialog argument throw ClassCastException before the null check runs.
      Intrinsics.checkNotNullParameter((CustomAlertDialog) event, "it");
      // The job runs in the lifecycle scope, so it is cancelled if the owner is destroyed before
      // it finishes.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.viewControl.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TorchExitJob(this.viewControl, this.callback).execute(continuation));
      return Unit.INSTANCE;
   }
}
