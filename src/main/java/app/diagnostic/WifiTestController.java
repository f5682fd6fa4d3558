package app.diagnostic;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;

import functions.Callback1;
import runtime.NullChecks;
import tasks.Dispatching;
import tasks.Scopes;
import tasks.TaskLauncher;
import values.VoidValue;

/**
 * Wi-Fi test whose work runs in a coroutine. State changes are pushed to the current model's event
 * callback.
 */
public final class WifiTestController implements TestStep {
    public CommonDiagnosticModel<UiEvent> model;
    public final PermissionChecker networkApi;
    public UiEvent state;
    public final WifiHw wifiHw;

    /**
     * testName and the activity are only checked for null and are not stored.
     */
    public WifiTestController(String testName, BaseDiagnosticActivity<?, ?> diagnosticActivity, WifiHw wifiHw, PermissionChecker networkApi) {
        NullChecks.checkParameter(testName, "testName");
        NullChecks.checkParameter(diagnosticActivity, "owner");
        NullChecks.checkParameter(wifiHw, "wifiHw");
        NullChecks.checkParameter(networkApi, "vendorNetworkApi");
        this.wifiHw = wifiHw;
        this.networkApi = networkApi;
        this.state = UiEvent.Idle.INSTANCE;
    }

    @Override
    public void reset() {
        // Dropping the model means later state updates are stored but not reported until execute
        // runs again.
        this.model = null;
        this.state = UiEvent.Idle.INSTANCE;
    }

    @Override
    public boolean accepts(Object message) {
        // Every message is accepted and none has any effect.
        return true;
    }

    @Override
    public boolean execute(DiagnosticMarker diagnosticMarker) {
        CommonDiagnosticModel<UiEvent> model = (CommonDiagnosticModel<UiEvent>) diagnosticMarker;
        NullChecks.checkParameter(model, "model");
        // the state is reported to the previous model, before the new one is stored
        updateState(UiEvent.Running.INSTANCE);
        this.model = model;
        // The coroutine runs on the default dispatcher's scope, so execute returns true before the
        // test finishes.
        TaskLauncher.launchDefault(Scopes.scopeOf(Dispatching.dispatcher()), null, null, new WifiStartTestCoroutine(this, null), 3, null);
        return true;
    }

    public final void updateState(UiEvent state) {
        NullChecks.checkParameter(state, "state");
        this.state = state;
        CommonDiagnosticModel<UiEvent> current = this.model;
        if (current != null) {
            Callback1<UiEvent, VoidValue> callback = current.event;
            if (callback != null) {
                callback.invoke(state);
            }
        }
    }
}
