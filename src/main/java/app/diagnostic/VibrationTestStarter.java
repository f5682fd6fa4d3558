package app.diagnostic;

import androidx.lifecycle.LifecycleOwnerKt;

import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

public final class VibrationTestStarter extends gb.m_2 implements fb.a_2 {
    public final VibrationActivity activity;

    public VibrationTestStarter(VibrationActivity vibrationActivity) {
        super(0);
        this.activity = vibrationActivity;
    }

    @Override
    public final Object c() {
        VibrationActivity vibrationActivity = this.activity;
        TestDialog dialog = (TestDialog) vibrationActivity.getViewControl();
        dialog.getClass();
        // The binder is set first, so the dialog shows FailInfoBinder's layout while
        // StartVibrationTestJob runs in the activity's lifecycle scope, which ends with the
        // activity.
        dialog.setBinder(new FailInfoBinder(dialog));
        pb.g_2.d(LifecycleOwnerKt.getLifecycleScope(vibrationActivity), null, null, new StartVibrationTestJob(vibrationActivity, null), 3, null);
        return ua.t_2.a;
    }
}
