/*
 * Dialog callback that starts the given test from the test list activity: when the activity's
 * utils service reports a fold or flip model using its main screen, it starts the back-screen
 * variant of the test, otherwise it launches the normal test activity.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TestStartAction extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final TestListActivity activity;
    public final BaseTestParams params;

    public TestStartAction(TestListActivity testListActivity, BaseTestParams baseTestParams) {
        super(1);
        this.activity = testListActivity;
        this.params = baseTestParams;
    }

    @Override
    public Unit invoke(CustomAlertDialog dialogEvent) {
        // The dialog argument is only null-checked and otherwise unused.
        Intrinsics.checkNotNullParameter(dialogEvent, "it");
        if (this.activity.getUtilsService().isFoldFlipModelAndUsingMainScreen(this.activity)) {
            this.activity.startBackScreenTest(this.params);
        } else {
            this.activity.launchTestActivity(this.params);
        }
        return Unit.INSTANCE;
    }
}
