/*
 * Lets a test list screen mark its current test as failed and move on, by wrapping the activity in
 * a no-argument Kotlin function that callers can store and invoke later.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

/**
 * Action with no argument that fails the current test and continues the list.
 */
public final class TestListFailAction extends Lambda<Unit> implements Function0<Unit> {
   public TestListFailAction(@NonNull TestListActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Kept for the action's whole life, so the action keeps this activity reachable.
    */
   @NonNull
   public final TestListActivity activity;

   @Override
   public Unit invoke() {
      // The failure is recorded before continuing.
      this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null));
      this.activity.continueTestProcess();
      return Unit.INSTANCE;
   }
}
