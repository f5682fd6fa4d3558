/*
 * Dialog callback that marks the current test in a TestListActivity's view model as failed and
 * then continues the test process.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FailTestAction extends Lambda implements Function1 {
    public final TestListActivity activity;

    public FailTestAction(TestListActivity testListActivity) {
        super(1);
        this.activity = testListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CustomAlertDialog) obj, "it");
        // The failure is recorded before continueTestProcess runs, and the FAILED status carries
        // null as its argument.
        this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null));
        this.activity.continueTestProcess();
        return Unit.INSTANCE;
    }
}
