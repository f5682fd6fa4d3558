package app.diagnostic;

import androidx.lifecycle.LifecycleOwnerKt;

import core.VoidResult;
import coroutines.Launcher;
import functions.NoArgCallback;
import zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity;
import runtime.LambdaBase;

public final class ButtonTestStarter extends LambdaBase implements NoArgCallback {
    public final ButtonTestActivity activity;

    public ButtonTestStarter(ButtonTestActivity buttonTestActivity) {
        super(0);
        this.activity = buttonTestActivity;
    }

    @Override
    public final Object invoke() {
        ButtonTestActivity buttonTestActivity = this.activity;
        BaseViewControl viewControl = (TestButtonBinding) buttonTestActivity.getViewControl();
        int currentValue = buttonTestActivity.getButtonVm().currentValue;
        // getClass() dereferences viewControl, so it fails early if the activity has no view
        // control yet.
        viewControl.getClass();
        // The fail state is bound to the view before the coroutine starts, so the coroutine never
        // runs against the old UI state.
        viewControl.withBinding(TestFailBindingAction.INSTANCE);
        // The coroutine belongs to the activity's lifecycle scope and is cancelled when the
        // activity is destroyed.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(buttonTestActivity), null, null, new ButtonTestCoroutine(buttonTestActivity, null), 3, null);
        return VoidResult.INSTANCE;
    }
}
