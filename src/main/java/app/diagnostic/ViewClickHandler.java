/*
 * Click callback that, for any view argument, launches a coroutine in the lifecycle scope of the
 * owner held by a TorchViewControl. That coroutine runs a TorchViewsInitAction built from the
 * binding, the control and the onDone action.
 */
package app.diagnostic;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewClickHandler extends Lambda implements Function1 {
    public final TestScreenBinding dependency;

    public final TorchViewControl viewControl;

    public final Function0<Unit> onDone;

    public ViewClickHandler(TorchViewControl viewControl, TestScreenBinding torchViewBinding, Function0<Unit> onDone) {
        super(1);
        this.viewControl = viewControl;
        this.dependency = torchViewBinding;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Launching in the owner's lifecycle scope ties the coroutine to that lifecycle, so it is
        // cancelled when the lifecycle is destroyed. The clicked view is unused, and every click
        // creates and launches a new action.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.viewControl.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TorchViewsInitAction(this.dependency, this.viewControl, this.onDone).run(continuation));
        return Unit.INSTANCE;
    }
}
