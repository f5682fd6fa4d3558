package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.s_2;

import java.util.Objects;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;

import providers.ValueProvider;
import provision.ProvisionChecks;
import runtime.NullChecks;

/**
 * Builds a new DiagnosticServiceFactory on every get() from thirteen provided collaborators.
 * Nothing is cached, so each call also asks every provider again.
 */
public final class TestFactoriesProvider implements ValueProvider {
    public final AppComponent component;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<s_2> lifecycleOwnerProvider;
    public final ValueProvider<BleController> bluetoothHwProvider;
    public final ValueProvider<BiometricChecker> biometricHwProvider;
    public final ValueProvider<TorchCameraHw> torchCameraHwProvider;
    public final ValueProvider<CameraSupport> torchCameraOldHwProvider;
    public final ValueProvider<IntValueListener> buttonHwApiProvider;
    public final ValueProvider<ProgressListener> vibrateHwProvider;
    public final ValueProvider<SimHw> simHwProvider;
    public final ValueProvider<WifiHw> wifiHwProvider;
    public final ValueProvider<AccelerometerHw> accelerometerHwProvider;
    public final ValueProvider<MemoryHw> memoryHwProvider;
    public final ValueProvider<PermissionChecker> networkApiProvider;

    public TestFactoriesProvider(
        AppComponent component,
        ValueProvider<Context> contextProvider,
        ValueProvider<s_2> lifecycleOwnerProvider,
        ValueProvider<BleController> bluetoothHwProvider,
        ValueProvider<BiometricChecker> biometricHwProvider,
        ValueProvider<TorchCameraHw> torchCameraHwProvider,
        ValueProvider<CameraSupport> torchCameraOldHwProvider,
        ValueProvider<IntValueListener> buttonHwApiProvider,
        ValueProvider<ProgressListener> vibrateHwProvider,
        ValueProvider<SimHw> simHwProvider,
        ValueProvider<WifiHw> wifiHwProvider,
        ValueProvider<AccelerometerHw> accelerometerHwProvider,
        ValueProvider<MemoryHw> memoryHwProvider,
        ValueProvider<PermissionChecker> networkApiProvider
    ) {
        this.component = component;
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.bluetoothHwProvider = bluetoothHwProvider;
        this.biometricHwProvider = biometricHwProvider;
        this.torchCameraHwProvider = torchCameraHwProvider;
        this.torchCameraOldHwProvider = torchCameraOldHwProvider;
        this.buttonHwApiProvider = buttonHwApiProvider;
        this.vibrateHwProvider = vibrateHwProvider;
        this.simHwProvider = simHwProvider;
        this.wifiHwProvider = wifiHwProvider;
        this.accelerometerHwProvider = accelerometerHwProvider;
        this.memoryHwProvider = memoryHwProvider;
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public Object get() {
        // Every provider is resolved before any check runs. A provider's side effects happen even
        // when another provider later yields null and the check throws.
        final AppComponent component = this.component;
        final Context owner = this.contextProvider.get();
        final s_2 lifecycleOwner = this.lifecycleOwnerProvider.get();
        final BleController bluetoothHw = this.bluetoothHwProvider.get();
        final BiometricChecker biometricHw = this.biometricHwProvider.get();
        final TorchCameraHw torchCameraHw = this.torchCameraHwProvider.get();
        // This is a separate CameraSupport dependency next to torchCameraHw. Both are required,
        // and a null in either stops construction.
        final CameraSupport torchCameraOldHw = this.torchCameraOldHwProvider.get();
        final IntValueListener buttonHwApi = this.buttonHwApiProvider.get();
        final ProgressListener vibrateHw = this.vibrateHwProvider.get();
        final SimHw simHw = this.simHwProvider.get();
        final WifiHw wifiHw = this.wifiHwProvider.get();
        final AccelerometerHw accelerometerHw = this.accelerometerHwProvider.get();
        final MemoryHw memoryHw = this.memoryHwProvider.get();
        final PermissionChecker networkApi = this.networkApiProvider.get();
        // The component is only checked for null and is not passed on to the factory.
        Objects.requireNonNull(component);
        NullChecks.checkParameter(owner, "owner");
        NullChecks.checkParameter(lifecycleOwner, "lifecycleOwner");
        NullChecks.checkParameter(bluetoothHw, "bluetoothHw");
        NullChecks.checkParameter(biometricHw, "biometricHw");
        NullChecks.checkParameter(torchCameraHw, "torchCameraHw");
        NullChecks.checkParameter(torchCameraOldHw, "torchCameraOldHw");
        NullChecks.checkParameter(buttonHwApi, "buttonHwApi");
        NullChecks.checkParameter(vibrateHw, "vibrateHw");
        NullChecks.checkParameter(simHw, "simHw");
        NullChecks.checkParameter(wifiHw, "wifiHw");
        NullChecks.checkParameter(accelerometerHw, "accelerometerHw");
        NullChecks.checkParameter(memoryHw, "memoryHw");
        // A null network API is reported under the name "vendorNetworkApi", not under the field
        // name.
        NullChecks.checkParameter(networkApi, "vendorNetworkApi");
        // Arguments must follow the factory constructor's order. Several share interface-like
        // types, so a swap may still compile but wire the wrong collaborator.
        return (DiagnosticServiceFactory) ProvisionChecks.requireProvided(new DiagnosticServiceFactory(
            owner,
            lifecycleOwner,
            bluetoothHw,
            biometricHw,
            torchCameraHw,
            torchCameraOldHw,
            buttonHwApi,
            vibrateHw,
            simHw,
            wifiHw,
            accelerometerHw,
            memoryHw,
            networkApi
        ));
    }
}
