/*
 * Dialog action that runs onDone and then launches a coroutine in viewControl's lifecycleScope
 * that invokes a new ScanDevicesProgressCoroutine for viewControl.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CaptureCompleteHandler extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final Function0<Unit> onDone;
    public final BleViewControl viewControl;

    public CaptureCompleteHandler(Function0<Unit> onDone, BleViewControl viewControl) {
        super(1);
        this.onDone = onDone;
        this.viewControl = viewControl;
    }

    @Override
    public Unit invoke(CustomAlertDialog obj) {
        // The dialog is only null-checked, not used; a null dialog throws before onDone runs.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.onDone.invoke();
        // onDone finishes before this launch; launch itself returns without waiting for the scan
        // coroutine.
        BuildersKt.launch(viewControl.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ScanDevicesProgressCoroutine(viewControl).invoke(continuation));
        return Unit.INSTANCE;
    }
}
