/*
 * Dependency-injection component for the hardware diagnostics. initialize wires a graph of
 * providers from the lifecycle holder, the parent serviceComponent and the modules passed in; most
 * are wrapped in DoubleCheck, so each yields one cached instance for the component's lifetime.
 * init hands the Play Integrity presenter and a feature-utils service to the SDK object.
 * createSession builds a per-activity injector that reads this component's providers. The
 * constructor must finish before init or createSession, because both read provider fields that
 * only initialize assigns.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.DoubleCheck;

public final class HardwareTestComponent implements SdkEntry {
    /**
     * Passed to each DiagnosticActivityInjector so the session can read this component's provider
     * fields.
     */
    public final HardwareTestComponent self = this;
    public final ServiceComponent serviceComponent;
    /**
     * Kept after construction so provideUtilsService can null-check it on each call.
     */
    public final ContextLifecycleHolder contextLifecycleHolder;
    /**
     * Each per-test provider is DoubleCheck-wrapped, so repeated get calls return the same
     * TestStep. A step therefore keeps its state across sessions until its reset is called.
     */
    public Provider<TestStep<TorchDiagnosticModel, FlashlightQuestion>> torchTestProvider;
    public Provider<TestStep<BleDiagnosticModel, TestVerdict>> bleTestProvider;
    public Provider<TestStep<FingerprintDiagnosticModel, TestOutcome>> fingerprintTestProvider;
    public Provider<TestStep<ButtonDiagnosticModel, Object>> buttonTestProvider;
    public Provider<TestStep<VibrationDiagnosticModel, Question>> vibrationTestProvider;
    public Provider<TestStep<CommonDiagnosticModel<AttestationState>, Object>> simTestProvider;
    public Provider<TestStep<CommonDiagnosticModel<UiEvent>, Object>> wifiTestProvider;
    public Provider<TestStep<CommonDiagnosticModel<DiagnosticState>, Object>> accelerometerTestProvider;
    public Provider<MemoryDiagnosticService> memoryTestProvider;
    public Provider<StorageDiagnosticService> storageTestProvider;
    public Provider<CameraImageCheckService> cameraTestProvider;
    /**
     * ownerProvider and contextProvider are not wrapped in DoubleCheck, so this component does not
     * cache what they return.
     */
    public Provider<LifecycleOwner> ownerProvider;
    public Provider<Context> contextProvider;
    public Provider<AppContextHolder> appContextHolderProvider;
    public Provider<TokenRepository> tokenRepositoryProvider;
    public Provider<PlayIntegrityTokenUseCase> tokenUseCaseProvider;
    public Provider<PlayIntegrityHolder> playIntegrityHolderProvider;
    public Provider<PlayIntegrityPresenter> playIntegrityPresenterProvider;
    public Provider<ServiceFactories> factoriesProvider;
    public Provider<BiometricChecker> biometricCheckerProvider;
    public Provider<CameraSupport> cameraSupportProvider;
    public Provider<TorchCameraHw> torchCameraHwProvider;
    public Provider<BleController> bleControllerProvider;
    public Provider<IntValueListener> intValueListenerProvider;
    public Provider<ProgressListener> progressListenerProvider;
    public Provider<SimHw> simHwProvider;
    public Provider<WifiHw> wifiHwProvider;
    public Provider<AccelerometerHw> accelerometerHwProvider;
    public Provider<MemoryHw> memoryHwProvider;
    public Provider<PermissionChecker> networkApiProvider;
    public Provider<DiagnosticServiceFactory> testFactoriesProvider;

    public HardwareTestComponent(ServiceComponent serviceComponent, AppComponent appComponent, ComponentHolder componentHolder, DiagnosticDependencies diagnosticDependencies, ServiceModule serviceModule, ContextLifecycleHolder contextLifecycleHolder) {
        // serviceComponent must be set before initialize, because initialize reads its
        // use case providers and retrofitHolderProvider fields.
        this.serviceComponent = serviceComponent;
        this.contextLifecycleHolder = contextLifecycleHolder;
        initialize(appComponent, componentHolder, diagnosticDependencies, serviceModule, contextLifecycleHolder);
    }

    @Override
    public final TestActivityInjector createSession(ActivityHolder activityHolder, DiagnosticModule diagnosticModule) {
        // Both arguments are checked before the injector is built; a null throws
        // NullPointerException.
        Preconditions.checkNotNull(activityHolder);
        Preconditions.checkNotNull(diagnosticModule);
        return new DiagnosticActivityInjector(this.serviceComponent, this.self, activityHolder, diagnosticModule);
    }

    @Override
    public final void init(Laku6CoreApiSdk laku6CoreApiSdk) {
        // Gets the cached presenter, so the SDK shares one instance with every other consumer of
        // playIntegrityPresenterProvider.
        laku6CoreApiSdk.playIntegrityDS = this.playIntegrityPresenterProvider.get();
        // provideUtilsService builds a new DeviceFeatureUtils on every call, though its three
        // hardware dependencies are cached.
        laku6CoreApiSdk.utilsService = provideUtilsService();
    }

    public final UtilsService provideUtilsService() {
        ContextLifecycleHolder holder = this.contextLifecycleHolder;
        BiometricChecker biometricChecker = this.biometricCheckerProvider.get();
        CameraSupport cameraSupport = this.cameraSupportProvider.get();
        TorchCameraHw torchCameraHw = this.torchCameraHwProvider.get();
        // getClass is used only to throw NullPointerException if the holder is null; its result is
        // discarded.
        holder.getClass();
        Intrinsics.checkNotNullParameter(biometricChecker, "biometricHw");
        Intrinsics.checkNotNullParameter(cameraSupport, "cameraOldHw");
        Intrinsics.checkNotNullParameter(torchCameraHw, "camera2Hw");
        // checkNotNullFromProvides throws if the built value is null.
        return Preconditions.checkNotNullFromProvides(new DeviceFeatureUtils(biometricChecker, cameraSupport, torchCameraHw));
    }

    /**
     * Called once from the constructor. Each provider is assigned before any later provider that
     * takes it, because the provider constructors capture the reference passed in, and a field
     * that is still null at that point would stay null inside the wrapper.
     */
    public final void initialize(AppComponent appComponent, ComponentHolder componentHolder, DiagnosticDependencies diagnosticDependencies, ServiceModule serviceModule, ContextLifecycleHolder contextLifecycleHolder) {
        this.ownerProvider = new LifecycleOwnerProvider(contextLifecycleHolder);
        AppContextProvider appContextProvider = new AppContextProvider(contextLifecycleHolder);
        this.contextProvider = appContextProvider;
        // The Play Integrity chain is built here in dependency order: context holder, token
        // repository, token use case, holder, then presenter, each taking the provider assigned
        // just before it. The chained assignment stores the field and keeps a local for the next
        // step.
        Provider appContextHolder = this.appContextHolderProvider = DoubleCheck.provider(new AppContextHolderProvider(diagnosticDependencies, appContextProvider));
        Provider tokenRepository = this.tokenRepositoryProvider = DoubleCheck.provider(new TokenRepositoryProvider(diagnosticDependencies, appContextHolder));
        Provider tokenUseCase = this.tokenUseCaseProvider = DoubleCheck.provider(new PlayIntegrityTokenUseCaseProvider(diagnosticDependencies, this.serviceComponent.playIntegrityApiProvider, tokenRepository));
        Provider playIntegrityHolder = this.playIntegrityHolderProvider = DoubleCheck.provider(new PlayIntegrityHolderProvider(serviceModule, this.ownerProvider, this.contextProvider, tokenUseCase, this.serviceComponent.getInfoUseCaseProvider, this.serviceComponent.submitTokenUseCaseProvider));
        this.playIntegrityPresenterProvider = DoubleCheck.provider(new PlayIntegrityPresenterProvider(serviceModule, playIntegrityHolder));
        // factoriesProvider feeds every hardware provider below, so it has to be assigned before
        // any of them.
        Provider factories = this.factoriesProvider = DoubleCheck.provider(new ServiceFactoriesProvider(componentHolder, this.contextProvider));
        this.biometricCheckerProvider = DoubleCheck.provider(new BiometricCheckerProvider(componentHolder, factories));
        this.cameraSupportProvider = DoubleCheck.provider(new CameraSupportProvider(componentHolder, this.factoriesProvider));
        this.torchCameraHwProvider = DoubleCheck.provider(new TorchCameraHwProvider(componentHolder, this.factoriesProvider));
        this.bleControllerProvider = DoubleCheck.provider(new BleControllerProvider(componentHolder, this.factoriesProvider));
        this.intValueListenerProvider = DoubleCheck.provider(new ScreenEventReceiverProvider(componentHolder, this.factoriesProvider));
        this.progressListenerProvider = DoubleCheck.provider(new VibratorHwProvider(componentHolder, this.factoriesProvider));
        this.simHwProvider = DoubleCheck.provider(new SimHwProvider(componentHolder, this.factoriesProvider));
        this.wifiHwProvider = DoubleCheck.provider(new WifiHwProvider(componentHolder, this.factoriesProvider));
        this.accelerometerHwProvider = DoubleCheck.provider(new AccelerometerHwProvider(componentHolder, this.factoriesProvider));
        this.memoryHwProvider = DoubleCheck.provider(new MemoryHwProvider(componentHolder, this.factoriesProvider));
        // Built from the lifecycle holder and serviceComponent's Retrofit holder rather than the
        // factories, and still passed into testFactoriesProvider.
        Provider networkApi = this.networkApiProvider = DoubleCheck.provider(new NetworkApiProvider(contextLifecycleHolder, this.serviceComponent.retrofitHolderProvider));
        // DiagnosticServiceFactoryProvider takes every hardware provider, so it must come after all of them
        // and before the per-test providers that read it.
        Provider testFactories = this.testFactoriesProvider = DoubleCheck.provider(new DiagnosticServiceFactoryProvider(appComponent, this.contextProvider, this.ownerProvider, this.bleControllerProvider, this.biometricCheckerProvider, this.torchCameraHwProvider, this.cameraSupportProvider, this.intValueListenerProvider, this.progressListenerProvider, this.simHwProvider, this.wifiHwProvider, this.accelerometerHwProvider, this.memoryHwProvider, networkApi));
        // Each per-test provider takes testFactoriesProvider. Torch uses the local variable and
        // the rest use the field, and both refer to the same cached provider.
        this.torchTestProvider = DoubleCheck.provider(new TorchTestStepProvider(appComponent, testFactories));
        this.bleTestProvider = DoubleCheck.provider(new BluetoothTestStepProvider(appComponent, this.testFactoriesProvider));
        this.fingerprintTestProvider = DoubleCheck.provider(new BiometricTestPresenterProvider(appComponent, this.testFactoriesProvider));
        this.buttonTestProvider = DoubleCheck.provider(new ButtonTestControllerProvider(appComponent, this.testFactoriesProvider));
        this.vibrationTestProvider = DoubleCheck.provider(new VibrationTestStepProvider(appComponent, this.testFactoriesProvider));
        this.simTestProvider = DoubleCheck.provider(new SimTestRunnerProvider(appComponent, this.testFactoriesProvider));
        this.wifiTestProvider = DoubleCheck.provider(new WifiTestStepProvider(appComponent, this.testFactoriesProvider));
        this.accelerometerTestProvider = DoubleCheck.provider(new AccelerometerTestStepProvider(appComponent, this.testFactoriesProvider));
        this.memoryTestProvider = DoubleCheck.provider(new MemoryDiagnosticServiceProvider(appComponent, this.testFactoriesProvider));
        this.storageTestProvider = DoubleCheck.provider(new StorageDiagnosticServiceProvider(appComponent, this.testFactoriesProvider));
        this.cameraTestProvider = DoubleCheck.provider(new CameraImageCheckServiceProvider(appComponent, this.testFactoriesProvider));
    }
}
