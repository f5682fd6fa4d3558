/*
 * Runs when the button test is skipped. It reads the activity's view control, switches the screen
 * to the fail panels with ButtonFailBinder, and then launches FailResultCoroutine in the
 * activity's lifecycle scope. It holds only the activity, so it can be created before the view
 * control exists, and it looks everything up again on each invoke.
 */
package app.diagnostic;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity;
import kotlin.Unit;

/**
 * Each invoke repeats the whole sequence, so a second skip rebinds the fail panels and launches a
 * second coroutine.
 */
public final class ButtonSkipAction extends Lambda implements Function0 {
    public final ButtonTestActivity activity;

    public ButtonSkipAction(ButtonTestActivity buttonTestActivity) {
        super(0);
        this.activity = buttonTestActivity;
    }

    @Override
    public final Object invoke() {
        ButtonTestActivity buttonTestActivity = this.activity;
        // The cast throws ClassCastException unless the activity's view control is a
        // ButtonTestViewControl.
        ViewController viewControl = (ButtonTestViewControl) buttonTestActivity.getViewControl();
        int currentValue = buttonTestActivity.getButtonVm().count;
        // getClass() dereferences viewControl, so it fails early if the activity has no view
        // control yet.
        viewControl.getClass();
        // The fail state is bound to the view before the coroutine starts, so the coroutine never
        // runs against the old UI state.
        viewControl.withBinding(ButtonFailBinder.INSTANCE);
        // The coroutine belongs to the activity's lifecycle scope and is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(buttonTestActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FailResultCoroutine(buttonTestActivity).invoke(continuation));
        return Unit.INSTANCE;
    }
}
