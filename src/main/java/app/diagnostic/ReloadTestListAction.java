/*
 * Dialog action that calls finishWithResults on the stored TestListActivity when invoked with the
 * dialog.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

public final class ReloadTestListAction extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final TestListActivity activity;

    public ReloadTestListAction(TestListActivity testListActivity) {
        super(1);
        this.activity = testListActivity;
    }

    @Override
    public Unit invoke(CustomAlertDialog obj) {
        // The dialog is only null-checked; a null dialog throws before the activity is finished.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.activity.finishWithResults();
        return Unit.INSTANCE;
    }
}
