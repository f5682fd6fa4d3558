/*
 * Dialog callback that marks the current test as failed in the test list view model and then tells
 * the test list activity to continue its test process. The dialog passed in is only null-checked
 * and is otherwise unused.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

public final class FailAndFinishHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
   public FailAndFinishHandler(@NonNull TestListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @NonNull
   public final TestListActivity activity;

   @Override
   public Unit invoke(CustomAlertDialog it) {
      // A null dialog throws before the test status is touched.
      Intrinsics.checkNotNullParameter(it, "it");
      // The status is recorded before the flow continues.
      this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null));
      this.activity.continueTestProcess();
      return Unit.INSTANCE;
   }
}
