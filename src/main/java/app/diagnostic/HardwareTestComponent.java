package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.s_2;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;

/**
 * Object graph for the hardware tests. initialize wires every provider once from the constructor,
 * and later calls only read those fields.
 */
public final class HardwareTestComponent implements SdkEntry {
    /**
     * Passed into each session so the session works against this component's providers.
     */
    public final HardwareTestComponent self = this;
    public final ServiceComponent serviceComponent;
    public final ContextLifecycleHolder contextLifecycleHolder;
    public ta.a_2<TestStep<TorchDiagnosticModel, Question2>> torchTestProvider;
    public ta.a_2<TestStep<BleDiagnosticModel, TestVerdict>> bleTestProvider;
    public ta.a_2<TestStep<FingerprintDiagnosticModel, TestOutcome>> fingerprintTestProvider;
    public ta.a_2<TestStep<ButtonDiagnosticModel, Object>> buttonTestProvider;
    public ta.a_2<TestStep<VibrationDiagnosticModel, Question>> vibrationTestProvider;
    public ta.a_2<TestStep<CommonDiagnosticModel<AttestationState>, Object>> attestationTestProvider;
    public ta.a_2<TestStep<CommonDiagnosticModel<UiState>, Object>> uiStateTestProvider;
    public ta.a_2<TestStep<CommonDiagnosticModel<DiagnosticState>, Object>> diagnosticStateTestProvider;
    public ta.a_2<ScreenTest> screenTestProvider;
    public ta.a_2<FactoryTest> factoryTestProvider;
    public ta.a_2<DeviceTest> deviceTestProvider;
    public ta.a_2<s_2> ownerProvider;
    public ta.a_2<Context> contextProvider;
    public ta.a_2<AppContextHolder> appContextHolderProvider;
    public ta.a_2<TokenRepository> tokenRepositoryProvider;
    public ta.a_2<PlayIntegrityTokenUseCase> tokenUseCaseProvider;
    public ta.a_2<PlayIntegrityHolder> playIntegrityHolderProvider;
    public ta.a_2<PlayIntegrityPresenter> playIntegrityPresenterProvider;
    public ta.a_2<ServiceFactories> factoriesProvider;
    public ta.a_2<BiometricChecker> biometricCheckerProvider;
    public ta.a_2<CameraSupport> cameraSupportProvider;
    public ta.a_2<TorchCameraHw> torchCameraHwProvider;
    public ta.a_2<BleController> bleControllerProvider;
    public ta.a_2<IntValueListener> intValueListenerProvider;
    public ta.a_2<ProgressListener> progressListenerProvider;
    public ta.a_2<SimHw> simHwProvider;
    public ta.a_2<WifiHw> wifiHwProvider;
    public ta.a_2<AccelerometerHw> accelerometerHwProvider;
    public ta.a_2<MemoryHw> memoryHwProvider;
    public ta.a_2<NetworkApi> networkApiProvider;
    public ta.a_2<TestFactories> testFactoriesProvider;

    public HardwareTestComponent(ServiceComponent serviceComponent, AppComponent appComponent, ComponentHolder componentHolder, DiagnosticDependencies diagnosticDependencies, ServiceModule serviceModule, ContextLifecycleHolder contextLifecycleHolder) {
        // serviceComponent must be set before initialize, because initialize reads its
        // useCaseProvider and apiServiceProvider fields.
        this.serviceComponent = serviceComponent;
        this.contextLifecycleHolder = contextLifecycleHolder;
        initialize(appComponent, componentHolder, diagnosticDependencies, serviceModule, contextLifecycleHolder);
    }

    @Override
    public final TestActivityInjector createSession(ActivityHolder activityHolder, DiagnosticModule diagnosticModule) {
        u9.b_2.b(activityHolder);
        u9.b_2.b(diagnosticModule);
        return new DiagnosticActivityInjector(this.serviceComponent, this.self, activityHolder, diagnosticModule);
    }

    @Override
    public final void init(Laku6CoreApiSdk laku6CoreApiSdk) {
        // This fills the SDK's public fields and must run after construction, once the providers
        // exist. Each call builds a new utils service.
        laku6CoreApiSdk.playIntegrityDS = this.playIntegrityPresenterProvider.get();
        laku6CoreApiSdk.utilsService = provideUtilsService();
    }

    public final UtilsService provideUtilsService() {
        ContextLifecycleHolder holder = this.contextLifecycleHolder;
        BiometricChecker biometricChecker = this.biometricCheckerProvider.get();
        CameraSupport cameraSupport = this.cameraSupportProvider.get();
        TorchCameraHw torchCameraHw = this.torchCameraHwProvider.get();
        holder.getClass();
        gb.l_2.f(biometricChecker, "biometricHw");
        gb.l_2.f(cameraSupport, "cameraOldHw");
        gb.l_2.f(torchCameraHw, "camera2Hw");
        // A new DeviceFeatureUtils is built on every call, but its three hardware services come
        // from the component's providers.
        return u9.b_2.c(new DeviceFeatureUtils(biometricChecker, cameraSupport, torchCameraHw));
    }

    public final void initialize(AppComponent appComponent, ComponentHolder componentHolder, DiagnosticDependencies diagnosticDependencies, ServiceModule serviceModule, ContextLifecycleHolder contextLifecycleHolder) {
        // Order matters here. Constructors receive the current field values, not later lookups, so
        // moving a line above the providers it is handed would pass null.
        this.ownerProvider = new OwnerProvider(contextLifecycleHolder);
        AppContextProvider appContextProvider = new AppContextProvider(contextLifecycleHolder);
        this.contextProvider = appContextProvider;
        // The chained assignments make the stored field and the local the same instance, so the
        // next provider gets exactly what is stored.
        ta.a_2 appContextHolder = this.appContextHolderProvider = u9.a_2.a(new ContextHolderProvider(diagnosticDependencies, appContextProvider));
        ta.a_2 tokenRepository = this.tokenRepositoryProvider = u9.a_2.a(new TokenRepositoryProvider(diagnosticDependencies, appContextHolder));
        ta.a_2 tokenUseCase = this.tokenUseCaseProvider = u9.a_2.a(new IntegrityManagerProvider(diagnosticDependencies, this.serviceComponent.useCaseProviderA, tokenRepository));
        ta.a_2 playIntegrityHolder = this.playIntegrityHolderProvider = u9.a_2.a(new PlayIntegrityViewModelFactory(serviceModule, this.ownerProvider, this.contextProvider, tokenUseCase, this.serviceComponent.useCaseProviderB, this.serviceComponent.useCaseProviderC));
        this.playIntegrityPresenterProvider = u9.a_2.a(new DiagnosticViewModelProvider(serviceModule, playIntegrityHolder));
        // Every hardware provider below is built from this same factories provider, which was
        // created from componentHolder and the context provider.
        ta.a_2 factories = this.factoriesProvider = u9.a_2.a(new FactoriesProvider(componentHolder, this.contextProvider));
        this.biometricCheckerProvider = u9.a_2.a(new ModelFactoryProvider(componentHolder, factories));
        this.cameraSupportProvider = u9.a_2.a(new ServiceHandleProvider(componentHolder, this.factoriesProvider));
        this.torchCameraHwProvider = u9.a_2.a(new Camera2HwProvider(componentHolder, this.factoriesProvider));
        this.bleControllerProvider = u9.a_2.a(new ControllerProvider(componentHolder, this.factoriesProvider));
        this.intValueListenerProvider = u9.a_2.a(new ScreenFactoryProvider(componentHolder, this.factoriesProvider));
        this.progressListenerProvider = u9.a_2.a(new ProviderFactoryA(componentHolder, this.factoriesProvider));
        this.simHwProvider = u9.a_2.a(new SimHwProvider(componentHolder, this.factoriesProvider));
        this.wifiHwProvider = u9.a_2.a(new WifiHwProvider(componentHolder, this.factoriesProvider));
        this.accelerometerHwProvider = u9.a_2.a(new AccelerometerHwProvider(componentHolder, this.factoriesProvider));
        this.memoryHwProvider = u9.a_2.a(new MemoryHwProvider(componentHolder, this.factoriesProvider));
        // networkApi depends on serviceComponent, which the constructor sets before calling
        // initialize.
        ta.a_2 networkApi = this.networkApiProvider = u9.a_2.a(new NetworkApiProvider(contextLifecycleHolder, this.serviceComponent.apiServiceProvider));
        // TestFactoriesProvider takes every hardware provider, so it must come after all of them
        // and before the per-test providers that read it.
        ta.a_2 testFactories = this.testFactoriesProvider = u9.a_2.a(new TestFactoriesProvider(appComponent, this.contextProvider, this.ownerProvider, this.bleControllerProvider, this.biometricCheckerProvider, this.torchCameraHwProvider, this.cameraSupportProvider, this.intValueListenerProvider, this.progressListenerProvider, this.simHwProvider, this.wifiHwProvider, this.accelerometerHwProvider, this.memoryHwProvider, networkApi));
        // Every per-test provider draws on the same testFactoriesProvider. Each field's type
        // argument names the model and message type its TestStep handles.
        this.torchTestProvider = u9.a_2.a(new DiagnosticServiceProvider(appComponent, testFactories));
        this.bleTestProvider = u9.a_2.a(new ViewModelProviderB(appComponent, this.testFactoriesProvider));
        this.fingerprintTestProvider = u9.a_2.a(new ManagedViewModelProvider(appComponent, this.testFactoriesProvider));
        this.buttonTestProvider = u9.a_2.a(new RcControllerProvider(appComponent, this.testFactoriesProvider));
        this.vibrationTestProvider = u9.a_2.a(new ViewModelProviderC(appComponent, this.testFactoriesProvider));
        this.attestationTestProvider = u9.a_2.a(new ResultViewModelProvider(appComponent, this.testFactoriesProvider));
        this.uiStateTestProvider = u9.a_2.a(new TestViewModelProvider2(appComponent, this.testFactoriesProvider));
        this.diagnosticStateTestProvider = u9.a_2.a(new DiagnosticServiceProvider2(appComponent, this.testFactoriesProvider));
        this.screenTestProvider = u9.a_2.a(new ScreenViewModelProvider(appComponent, this.testFactoriesProvider));
        this.factoryTestProvider = u9.a_2.a(new FactoryViewModelProvider2(appComponent, this.testFactoriesProvider));
        this.deviceTestProvider = u9.a_2.a(new FactoryViewModelProvider(appComponent, this.testFactoriesProvider));
    }
}
