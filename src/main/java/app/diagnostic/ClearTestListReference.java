package app.diagnostic;

import core.VoidResult;
import functions.SingleArgCallback;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import runtime.Checks;
import runtime.LambdaBase;

public final class ClearTestListReference extends LambdaBase implements SingleArgCallback {
    public final TestListActivity activity;

    public ClearTestListReference(TestListActivity testListActivity) {
        super(1);
        this.activity = testListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog argument is only null-checked. Only the activity's reference is cleared, and
        // the dialog is not dismissed here.
        Checks.requireParameter((CustomAlertDialog) obj, "it");
        this.activity.dialog = null;
        return VoidResult.INSTANCE;
    }
}
