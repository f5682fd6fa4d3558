package app.diagnostic;

import core.VoidResult;
import functions.SingleArgCallback;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import runtime.Checks;
import runtime.LambdaBase;

public final class FailTestAction extends LambdaBase implements SingleArgCallback {
    public final TestListActivity activity;

    public FailTestAction(TestListActivity testListActivity) {
        super(1);
        this.activity = testListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Order matters: the failed status is recorded before continueTestProcess, so the next
        // step of the process already sees this test as failed.
        Checks.requireParameter((CustomAlertDialog) obj, "it");
        this.activity.getTestListVm().g(new TestStatus.FAILED(null, 1, null));
        this.activity.continueTestProcess();
        return VoidResult.INSTANCE;
    }
}
