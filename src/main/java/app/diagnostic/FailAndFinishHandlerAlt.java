/*
 * Dialog callback that records a FAILED status with a null argument through the activity's test
 * list view model, then calls continueTestProcess on the same activity. The dialog argument is
 * checked for null and not used otherwise.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

public final class FailAndFinishHandlerAlt extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
   public FailAndFinishHandlerAlt(@NonNull TestListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @NonNull
   public final TestListActivity activity;

   @Override
   public Unit invoke(CustomAlertDialog it) {
      // A null dialog throws here, so neither the status update nor the continuation runs.
      Intrinsics.checkNotNullParameter(it, "it");
      // The failed status is set first so that the next step starts after it is recorded.
      this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null));
      this.activity.continueTestProcess();
      return Unit.INSTANCE;
   }
}
