package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

import functions.Callback1;
import runtime.FunctionBase;
import runtime.NullChecks;
import values.VoidValue;

/**
 * Dialog callback that starts the selected test. The event itself is only checked for null.
 */
public final class TestStartAction extends FunctionBase implements Callback1 {
    public final TestListActivity activity;
    public final BaseTestParams params;

    public TestStartAction(TestListActivity testListActivity, BaseTestParams baseTestParams) {
        super(1);
        this.activity = testListActivity;
        this.params = baseTestParams;
    }

    @Override
    public Object invoke(Object o) {
        DialogEvent dialogEvent = (DialogEvent) o;
        NullChecks.checkParameter(dialogEvent, "it");
        // On a fold/flip model using its main screen, the test goes through startBackScreenTest;
        // otherwise it launches directly.
        if (this.activity.getUtilsService().isFoldFlipModelAndUsingMainScreen(this.activity)) {
            TestListActivity.startBackScreenTest(this.activity, this.params);
        } else {
            this.activity.launchTestActivity(this.params);
        }
        return VoidValue.INSTANCE;
    }
}
