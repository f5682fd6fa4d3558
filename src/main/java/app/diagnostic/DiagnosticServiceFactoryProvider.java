/*
 * Supplies a DiagnosticServiceFactory to the dependency graph. get() pulls one value from each
 * stored provider, null-checks them in a fixed order, and passes all of them except the component
 * into the factory constructor. The providers are set once in the constructor and never
 * reassigned, so calls to get() share no changing state and get() may be called any number of
 * times.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new DiagnosticServiceFactory on every get() from thirteen provided collaborators.
 * Nothing is cached, so each call also asks every provider again.
 */
public final class DiagnosticServiceFactoryProvider implements Provider {
    /**
     * Set from the constructor and never reassigned. If it is null, every get() fails at
     * Objects.requireNonNull, after all thirteen providers have already been queried.
     */
    public final AppComponent component;
    /**
     * Its value becomes the factory's first argument and is checked under the name owner, so a
     * null Context is reported as owner.
     */
    public final Provider<Context> contextProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<BleController> bluetoothHwProvider;
    public final Provider<BiometricChecker> biometricHwProvider;
    public final Provider<TorchCameraHw> torchCameraHwProvider;
    public final Provider<CameraSupport> torchCameraOldHwProvider;
    /**
     * The button and vibrate collaborators are typed by the listener interfaces IntValueListener
     * and ProgressListener, so their null-check names are the only place their roles appear here.
     */
    public final Provider<IntValueListener> buttonHwApiProvider;
    public final Provider<ProgressListener> vibrateHwProvider;
    public final Provider<SimHw> simHwProvider;
    public final Provider<WifiHw> wifiHwProvider;
    public final Provider<AccelerometerHw> accelerometerHwProvider;
    public final Provider<MemoryHw> memoryHwProvider;
    public final Provider<PermissionChecker> networkApiProvider;

    /**
     * Stores the fourteen arguments without null checks. A null provider only shows up as a
     * NullPointerException when get() calls it.
     */
    public DiagnosticServiceFactoryProvider(
        AppComponent component,
        Provider<Context> contextProvider,
        Provider<LifecycleOwner> lifecycleOwnerProvider,
        Provider<BleController> bluetoothHwProvider,
        Provider<BiometricChecker> biometricHwProvider,
        Provider<TorchCameraHw> torchCameraHwProvider,
        Provider<CameraSupport> torchCameraOldHwProvider,
        Provider<IntValueListener> buttonHwApiProvider,
        Provider<ProgressListener> vibrateHwProvider,
        Provider<SimHw> simHwProvider,
        Provider<WifiHw> wifiHwProvider,
        Provider<AccelerometerHw> accelerometerHwProvider,
        Provider<MemoryHw> memoryHwProvider,
        Provider<PermissionChecker> networkApiProvider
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

    /**
     * The raw Provider interface makes the return type Object, so the factory's type is not
     * checked at compile time through this method.
     */
    @Override
    public Object get() {
        // Every provider is resolved before any check runs. A provider's side effects happen even
        // when another provider later yields null and the check throws.
        final AppComponent component = this.component;
        final Context owner = this.contextProvider.get();
        final LifecycleOwner lifecycleOwner = this.lifecycleOwnerProvider.get();
        final BleController bluetoothHw = this.bluetoothHwProvider.get();
        final BiometricChecker biometricHw = this.biometricHwProvider.get();
        final TorchCameraHw torchCameraHw = this.torchCameraHwProvider.get();
        // This is a separate CameraSupport dependency next to torchCameraHw. Both are required,
        // and a null in either stops construction.
        final CameraSupport torchCameraOldHw = this.torchCameraOldHwProvider.get();
        final IntValueListener buttonHwApi = this.buttonHwApiProvider.get();
        final ProgressListener vibrateHw = this.vibrateHwProvider.get();
        // SimHw, WifiHw, AccelerometerHw and MemoryHw come from imported SDK hardware interfaces.
        // The collaborators before them are types from this same package.
        final SimHw simHw = this.simHwProvider.get();
        final WifiHw wifiHw = this.wifiHwProvider.get();
        final AccelerometerHw accelerometerHw = this.accelerometerHwProvider.get();
        final MemoryHw memoryHw = this.memoryHwProvider.get();
        final PermissionChecker networkApi = this.networkApiProvider.get();
        // The component is only checked for null and is not passed on to the factory.
        Objects.requireNonNull(component);
        // The checks run in field order and stop at the first null, so only the earliest missing
        // dependency is named in the exception.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(bluetoothHw, "bluetoothHw");
        Intrinsics.checkNotNullParameter(biometricHw, "biometricHw");
        Intrinsics.checkNotNullParameter(torchCameraHw, "torchCameraHw");
        Intrinsics.checkNotNullParameter(torchCameraOldHw, "torchCameraOldHw");
        Intrinsics.checkNotNullParameter(buttonHwApi, "buttonHwApi");
        Intrinsics.checkNotNullParameter(vibrateHw, "vibrateHw");
        Intrinsics.checkNotNullParameter(simHw, "simHw");
        Intrinsics.checkNotNullParameter(wifiHw, "wifiHw");
        Intrinsics.checkNotNullParameter(accelerometerHw, "accelerometerHw");
        Intrinsics.checkNotNullParameter(memoryHw, "memoryHw");
        // A null network API is reported under the name "vendorNetworkApi", not under the field
        // name.
        Intrinsics.checkNotNullParameter(networkApi, "vendorNetworkApi");
        // Arguments must follow the factory constructor's order. Several share interface-like
        // types, so a swap may still compile but wire the wrong collaborator.
        return Preconditions.checkNotNullFromProvides(new DiagnosticServiceFactory(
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
