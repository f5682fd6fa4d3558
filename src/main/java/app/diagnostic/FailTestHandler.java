/*
 * Dialog callback that marks the running test as failed through the test list view model, then
 * continues the activity's test process; the dialog itself is checked for null only.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

public final class FailTestHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
   public FailTestHandler(@NonNull TestListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @NonNull
   public final TestListActivity activity;

   @Override
   public Unit invoke(CustomAlertDialog it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // FAILED is built with a null argument.
      this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null));
      // Called after the update, so the process continues with the failure already recorded.
      this.activity.continueTestProcess();
      return Unit.INSTANCE;
   }
}
