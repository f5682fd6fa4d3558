/*
 * Switches a VibrationActivity's vibration screen to its failed state and then starts
 * VibrationFailJob. Each invoke reads the activity's current view control and expects a
 * VibrationViewControl.
 */
package app.diagnostic;

import androidx.lifecycle.LifecycleOwnerKt;

import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

public final class VibrationSkipAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VibrationActivity activity;

    public VibrationSkipAction(VibrationActivity vibrationActivity) {
        super(0);
        this.activity = vibrationActivity;
    }

    @Override
    public final Object invoke() {
        VibrationActivity vibrationActivity = this.activity;
        // A view control of any other type throws ClassCastException here.
        VibrationViewControl dialog = (VibrationViewControl) vibrationActivity.getViewControl();
        // A null view control throws NullPointerException before anything is shown.
        dialog.getClass();
        // The binder is set first, so the dialog shows VibrationFailBinder's layout while
        // VibrationFailJob runs in the activity's lifecycle scope, which ends with the
        // activity.
        dialog.withBinding(new VibrationFailBinder(dialog));
        // launch does not wait for VibrationFailJob to finish; invoke returns once the job has
        // been started or scheduled on the scope's dispatcher.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(vibrationActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VibrationFailJob(vibrationActivity).run(continuation));
        return kotlin.Unit.INSTANCE;
    }
}
