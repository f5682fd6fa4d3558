/*
 * Dialog callback that closes TestListActivity as cancelled; the dialog passed in is only
 * null-checked.
 */
package app.diagnostic;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

public final class TestListFinisher extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
  public final TestListActivity activity;

  public TestListFinisher(TestListActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(CustomAlertDialog event) {
    Intrinsics.checkNotNullParameter(event, "it");
    Activity listActivity = activity;
    // It is set before finish() so the caller receives it.
    listActivity.setResult(Activity.RESULT_CANCELED);
    // The dialog's content is never read, so any dialog that calls this ends the list screen the
    // same way.
    listActivity.finish();

    return Unit.INSTANCE;
  }
}
