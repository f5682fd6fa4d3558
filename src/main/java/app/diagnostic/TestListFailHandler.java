/*
 * Dialog callback that marks the current test as failed in the test list view model and then
 * continues the test run.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestListFailHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
   public final TestListActivity activity;

   public TestListFailHandler(TestListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(CustomAlertDialog event) {
      Intrinsics.checkNotNullParameter(event, "it");
      // The failed status is recorded first, so the result already holds the failure when
      // continueTestProcess moves on.
      this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null));
      this.activity.continueTestProcess();
      return Unit.INSTANCE;
   }
}
