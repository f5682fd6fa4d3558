/*
 * Dialog callback that asks the TestListActivity's test list view model to refresh the selected
 * item; the dialog passed in is only null-checked.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

public final class RetryAction extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final TestListActivity activity;

    public RetryAction(TestListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(CustomAlertDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The view model is fetched on each invocation rather than captured at construction.
        this.activity.getTestListVm().refreshSelected();
        return Unit.INSTANCE;
    }
}
