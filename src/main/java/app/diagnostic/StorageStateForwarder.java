/*
 * Acts as a one-argument Kotlin function that pushes each MeasuredState, unwrapped, to
 * OrchestratorViewModel.storageStateLive through postValue.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StorageStateForwarder extends Lambda<Unit> implements Function1<MeasuredState, Unit> {
   @NonNull
   public final OrchestratorViewModel viewModel;

   public StorageStateForwarder(@NonNull OrchestratorViewModel viewModel) {
      // Arity 1 matches the single MeasuredState argument that invoke takes.
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(MeasuredState it) {
      // A null state fails here under the name "it", and nothing is posted.
      Intrinsics.checkNotNullParameter(it, "it");
      // postValue is allowed from any thread. LiveData delivers on the main thread, and when
      // several values are posted before delivery, observers see only the last one.
      this.viewModel.storageStateLive.postValue(it);
      return Unit.INSTANCE;
   }
}
