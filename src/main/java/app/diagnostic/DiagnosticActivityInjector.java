package app.diagnostic;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import zenvotra.sdk.coresdk.features.test.activities.BleActivity;
import zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity;
import zenvotra.sdk.coresdk.features.test.activities.CameraTestActivity;
import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity;
import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.features.test.activities.ScreenGameActivity;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;
import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

/**
 * Fills the view model and dialog factory fields of each test activity. Every view model comes
 * from a memoized provider built in initializeFactory.
 */
public final class DiagnosticActivityInjector implements TestActivityInjector {
  public final HardwareTestComponent component;

  public final ActivityHolder activityHolder;

  public Provider<AppCompatActivity> activityProvider;

  public Provider<DiagnosticViewModelFactory> factoriesProvider;

  public Provider<BluetoothTestViewModel> bluetoothViewModel;

  public Provider<FlashlightViewModel> torchViewModel;

  public Provider<FingerprintViewModel> fingerprintViewModel;

  public Provider<TestListViewModel> sensorViewModel;

  public Provider<ButtonTestViewModel> buttonTestViewModel;

  public Provider<VibrationTestViewModel> cameraViewModel;

  public Provider<CameraTestViewModel> bleViewModel;

  public Provider<TestViewModel> testListViewModel;

  /**
   * appComponent is accepted but not stored. initializeFactory must run here because every inject
   * method dereferences the provider fields it assigns.
   */
  public DiagnosticActivityInjector(ServiceComponent appComponent,
      HardwareTestComponent component, ActivityHolder activityHolder, DiagnosticModule provider) {
    this.component = component;
    this.activityHolder = activityHolder;
    initializeFactory(activityHolder, provider);
  }

  @Override
  public void injectTorch(TorchActivity torchActivity) {
    // Each inject call creates a fresh DialogFactory, but the view model provider is cached, so
    // repeated injections share one view model.
    torchActivity.viewModel = torchViewModel.get();
    torchActivity.dialogFactory = createDialogFactory();
  }

  @Override
  public void injectVibration(VibrationActivity vibrationActivity) {
    vibrationActivity.viewModel = cameraViewModel.get();
    vibrationActivity.dialogFactory = createDialogFactory();
  }

  @Override
  public void injectTestList(TestListActivity testListActivity) {
    testListActivity.viewModel = testListViewModel.get();
    testListActivity.dialogFactory = createDialogFactory();
    // Only the test list, orchestrator and screen game activities receive a utils service.
    testListActivity.utilsService = component.createUtilsService();
  }

  @Override
  public void injectOrchestrator(OrchestratorActivity orchestratorActivity) {
    // Wiring follows the field, not its name: the orchestrator receives the TestListViewModel held
    // in sensorViewModel.
    orchestratorActivity.viewModel = sensorViewModel.get();
    orchestratorActivity.dialogFactory = createDialogFactory();
    orchestratorActivity.utilsService = component.createUtilsService();
  }

  @Override
  public void injectBle(BleActivity bleActivity) {
    bleActivity.viewModel = bluetoothViewModel.get();
    bleActivity.dialogFactory = createDialogFactory();
  }

  @Override
  public void injectCamera(CameraTestActivity cameraTestActivity) {
    cameraTestActivity.viewModel = bleViewModel.get();
    cameraTestActivity.dialogFactory = createDialogFactory();
  }

  @Override
  public void injectFingerprint(FingerprintActivity fingerprintActivity) {
    fingerprintActivity.viewModel = fingerprintViewModel.get();
    fingerprintActivity.dialogFactory = createDialogFactory();
  }

  @Override
  public void injectButtonTest(ButtonTestActivity buttonTestActivity) {
    buttonTestActivity.viewModel = buttonTestViewModel.get();
    buttonTestActivity.dialogFactory = createDialogFactory();
  }

  @Override
  public void injectScreenGame(ScreenGameActivity screenGameActivity) {
    // The screen game activity receives no view model from this injector.
    screenGameActivity.utilsService = component.createUtilsService();
    screenGameActivity.dialogFactory = createDialogFactory();
  }

  public final DialogFactory createDialogFactory(){
        // The context comes from the component's appModule, not from activityHolder. A null there
        // throws NullPointerException.
        Context context = Preconditions.checkNotNull(component.appModule.context);
        Intrinsics.checkNotNullParameter(context, "context");
        return Preconditions.checkNotNull(new DialogFactory(context));

  }
  public final void initializeFactory(ActivityHolder activityModule, DiagnosticModule provider) {
    // The activity provider is not wrapped in DoubleCheck, so each view model lookup calls it
    // again.
    this.activityProvider = new TestScreen4_Factory(activityModule);
    // DoubleCheck memoizes, so one DiagnosticViewModelFactory, built from the component's steps
    // and services, is shared by all eight view model providers. It must be assigned before those
    // providers capture it.
    this.factoriesProvider = DoubleCheck.provider((Provider)new DiagnosticViewModelFactory_Factory(provider,
        component.torchStep, component.bleStep, component.fingerprintStep, component.buttonStep, component.vibrationStep, component.attestationStep,
        component.uiEventStep, component.diagnosticStateStep, component.memoryRunner, component.memoryService,
        component.cameraService));
    // Every view model provider is memoized too. The first get() fixes the view model for the
    // lifetime of this injector, even if the activity is later replaced.
    bluetoothViewModel = DoubleCheck.provider((Provider)new BluetoothTestViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    torchViewModel = DoubleCheck.provider((Provider)new FingerprintViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    fingerprintViewModel = DoubleCheck.provider((Provider)new ResultViewModelProvider2(provider, this.activityProvider, this.factoriesProvider));
    sensorViewModel = DoubleCheck.provider((Provider)new SensorViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    buttonTestViewModel = DoubleCheck.provider((Provider)new LoadingViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    cameraViewModel = DoubleCheck.provider((Provider)new ActivityViewModelProviderV(provider, this.activityProvider, this.factoriesProvider));
    bleViewModel = DoubleCheck.provider((Provider)new TestViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    testListViewModel = DoubleCheck.provider((Provider)new ActivityViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
  }
}
