/*
 * Runs the Wi-Fi test and reports its progress as UiEvent values to the callback of the model
 * passed to execute. execute stores the model, reports Running and starts a WifiTestCoroutine on
 * the main dispatcher that carries on after execute returns. reset drops the model and returns to
 * Idle, so later updates are recorded but reach no callback. Every message passed to accepts is
 * taken and has no effect.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

public final class WifiTestController implements TestStep {
    public CommonDiagnosticModel<UiEvent> model;
    public final PermissionChecker networkApi;
    public UiEvent state;
    public final WifiHw wifiHw;

    /**
     * The test name and activity are only null-checked, not kept.
     */
    public WifiTestController(String testName, BaseDiagnosticActivity<?, ?> diagnosticActivity, WifiHw wifiHw, PermissionChecker networkApi) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(diagnosticActivity, "owner");
        Intrinsics.checkNotNullParameter(wifiHw, "wifiHw");
        Intrinsics.checkNotNullParameter(networkApi, "vendorNetworkApi");
        this.wifiHw = wifiHw;
        this.networkApi = networkApi;
        this.state = UiEvent.Idle.INSTANCE;
    }

    @Override
    public void reset() {
        this.model = null;
        this.state = UiEvent.Idle.INSTANCE;
    }

    @Override
    public boolean accepts(Object message) {
        return true;
    }

    @Override
    public boolean execute(DiagnosticMarker diagnosticMarker) {
        CommonDiagnosticModel<UiEvent> model = (CommonDiagnosticModel<UiEvent>) diagnosticMarker;
        Intrinsics.checkNotNullParameter(model, "model");
        // the new model is stored first, so Running is reported to it
        this.model = model;
        updateState(UiEvent.Running.INSTANCE);
        // The coroutine runs on the main dispatcher's scope, where the states reach the view
        // model's LiveData, so execute returns true before the test finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WifiTestCoroutine(this).run(continuation));
        return true;
    }

    /**
     * Stores the state first, then notifies the current model's callback; with no model set only
     * the stored state changes.
     */
    public final void updateState(UiEvent state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        CommonDiagnosticModel<UiEvent> current = this.model;
        if (current != null) {
            Function1<UiEvent, Unit> callback = current.event;
            if (callback != null) {
                callback.invoke(state);
            }
        }
    }
}
