package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder2 extends Lambda<Unit> implements Function1<ResultState2, Unit> {
   @NonNull
   public final TestListViewModel viewModel;

   public ResultForwarder2(@NonNull TestListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(ResultState2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // postValue is allowed from any thread. LiveData delivers on the main thread, and when
      // several values are posted before delivery, observers see only the last one.
      this.viewModel.storageStateLive.postValue(it);
      return Unit.INSTANCE;
   }
}
