/*
 * Dialog callback that starts a test for the given params, choosing the launch path from the
 * device's fold/flip state at the moment the dialog fires.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

public final class FoldAwareNavigation extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final TestListActivity activity;
    public final BaseTestParams params;

    public FoldAwareNavigation(TestListActivity activity, BaseTestParams baseTestParams) {
        super(1);
        this.activity = activity;
        this.params = baseTestParams;
    }

    @Override
    public Unit invoke(CustomAlertDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // True only for a fold or flip model on its main screen; that case uses
        // launchTestActivity, while every other device, including non-foldable ones, goes through
        // startFrontScreenTest.
        if (this.activity.getUtilsService().isFoldFlipModelAndUsingMainScreen(this.activity)) {
            this.activity.launchTestActivity(this.params);
        } else {
            this.activity.startFrontScreenTest(this.params);
        }
        return Unit.INSTANCE;
    }
}
