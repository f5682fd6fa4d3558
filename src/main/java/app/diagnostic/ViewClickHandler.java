package app.diagnostic;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import core.VoidResult;
import coroutines.Launcher;
import functions.NoArgCallback;
import functions.SingleArgCallback;
import runtime.LambdaBase;

public final class ViewClickHandler extends LambdaBase implements SingleArgCallback {
    public final TorchViewBinding dependency;

    public final TorchViews owner;

    public final NoArgCallback<VoidResult> onDone;

    public ViewClickHandler(TorchViews torchViews, TorchViewBinding torchViewBinding, NoArgCallback<VoidResult> onDone) {
        super(1);
        this.owner = torchViews;
        this.dependency = torchViewBinding;
        this.onDone = onDone;
    }

    /**
     * The clicked view is ignored. Every click launches a new coroutine in the owner's lifecycle
     * scope. Nothing here stops a second click from starting another run before the first ends.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this.owner.context), null, null, new TorchOverlayCoroutine(this.dependency, this.owner, this.onDone, null), 3, null);
        return VoidResult.INSTANCE;
    }
}
