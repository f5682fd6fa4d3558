/*
 * Implements IntValueListener for a diagnostic activity. observe() sets up two
 * ActionBroadcastReceivers, one for the close-system-dialogs action and one for screen off, and
 * each forwards its matches to the given onFound callback.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEventReceiver implements IntValueListener {

    public final BaseDiagnosticActivity<?, ?> owner;

    public ScreenEventReceiver(@NonNull BaseDiagnosticActivity<?, ?> owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    @Override
    public void observe(int callbackId, @NonNull Function1<? super Integer, Unit> onFound) {
        Intrinsics.checkNotNullParameter(onFound, "onFound");
        // Constructed for their side effects; the instances are not kept here.
        new ActionBroadcastReceiver("android.intent.action.CLOSE_SYSTEM_DIALOGS", 3, CloseDialogFilter.instance, onFound, owner);
        new ActionBroadcastReceiver("android.intent.action.SCREEN_OFF", 26, ScreenOffFilter.instance, onFound, owner);
    }
}
