/*
 * Wires the diagnostic test screens. The constructor builds one provider per view model through
 * initializeFactory. Each inject method then gives a screen its view model, a new DialogFactory
 * and, for some screens, the component's utils service. The view model providers share the
 * activity provider and one memoized view model factory. Each is wrapped in DoubleCheck, so it
 * builds its view model once and returns that same object afterwards. Injection must happen after
 * construction, because the provider fields stay null until initializeFactory sets them.
 */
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

public final class DiagnosticActivityInjector implements TestActivityInjector {
  /**
   * Source of the context for dialogs and of the test providers that initializeFactory reads.
   */
  public final HardwareTestComponent component;

  public final ActivityHolder activityHolder;

  /**
   * Not wrapped in DoubleCheck, so each get() goes through ActivityProvider again.
   */
  public Provider<AppCompatActivity> activityProvider;

  public Provider<DiagnosticViewModelFactory> factoriesProvider;

  public Provider<BluetoothTestViewModel> bluetoothViewModel;

  public Provider<FlashlightViewModel> torchViewModel;

  public Provider<FingerprintViewModel> fingerprintViewModel;

  public Provider<OrchestratorViewModel> orchestratorViewModel;

  public Provider<ButtonTestViewModel> buttonTestViewModel;

  public Provider<VibrationTestViewModel> vibrationViewModel;

  public Provider<CameraTestViewModel> cameraViewModel;

  public Provider<TestListViewModel> testListViewModel;

  public DiagnosticActivityInjector(ServiceComponent appComponent,
      HardwareTestComponent component, ActivityHolder activityHolder, DiagnosticModule provider) {
    this.component = component;
    this.activityHolder = activityHolder;
    // Must run after component is assigned, since initializeFactory reads the test providers from
    // it; calling it first would throw NullPointerException.
    initializeFactory(activityHolder, provider);
  }

  @Override
  public void injectTorch(TorchActivity torchActivity) {
    // The torch view model comes from a DoubleCheck provider, so every TorchActivity injected by
    // this injector gets the same instance.
    torchActivity.torchVm = torchViewModel.get();
    torchActivity.dialogController = createDialogFactory();
  }

  @Override
  public void injectVibration(VibrationActivity vibrationActivity) {
    vibrationActivity.vibrateVm = vibrationViewModel.get();
    vibrationActivity.dialogController = createDialogFactory();
  }

  @Override
  public void injectTestList(TestListActivity testListActivity) {
    testListActivity.testListVm = testListViewModel.get();
    testListActivity.dialogController = createDialogFactory();
    // The test list and orchestrator screens also get the utils service straight from the
    // component, without a provider.
    testListActivity.utilsService = component.provideUtilsService();
  }

  @Override
  public void injectOrchestrator(OrchestratorActivity orchestratorActivity) {
    orchestratorActivity.orchestratorVm = orchestratorViewModel.get();
    orchestratorActivity.dialogController = createDialogFactory();
    orchestratorActivity.utilsService = component.provideUtilsService();
  }

  @Override
  public void injectBle(BleActivity bleActivity) {
    bleActivity.bleVm = bluetoothViewModel.get();
    bleActivity.dialogController = createDialogFactory();
  }

  @Override
  public void injectCamera(CameraTestActivity cameraTestActivity) {
    cameraTestActivity.cameraVm = cameraViewModel.get();
    cameraTestActivity.dialogController = createDialogFactory();
  }

  @Override
  public void injectFingerprint(FingerprintActivity fingerprintActivity) {
    fingerprintActivity.fingerPrintVm = fingerprintViewModel.get();
    fingerprintActivity.dialogController = createDialogFactory();
  }

  @Override
  public void injectButtonTest(ButtonTestActivity buttonTestActivity) {
    buttonTestActivity.buttonVm = buttonTestViewModel.get();
    buttonTestActivity.dialogController = createDialogFactory();
  }

  /**
   * The screen game is the only screen here that is injected without a view model.
   */
  @Override
  public void injectScreenGame(ScreenGameActivity screenGameActivity) {
    screenGameActivity.utilsService = component.provideUtilsService();
    screenGameActivity.dialogController = createDialogFactory();
  }

  /**
   * Not cached: every inject call builds a separate DialogFactory over the same context.
   */
  public final DialogFactory createDialogFactory(){
        // The context comes from the component's contextLifecycleHolder, not from activityHolder. A
        // null there throws NullPointerException.
        Context context = Preconditions.checkNotNull(component.contextLifecycleHolder.context);
        Intrinsics.checkNotNullParameter(context, "context");
        return Preconditions.checkNotNull(new DialogFactory(context));

  }
  public final void initializeFactory(ActivityHolder activityModule, DiagnosticModule provider) {
    // activityProvider and factoriesProvider are assigned before the view model providers, which
    // capture both fields when they are constructed; reversing the order would hand them null.
    this.activityProvider = new ActivityProvider(activityModule);
    // The factory receives the module and eleven test providers from the component; DoubleCheck
    // makes every view model provider share one factory instance.
    this.factoriesProvider = DoubleCheck.provider((Provider)new DiagnosticViewModelFactoryProvider(provider,
        component.torchTestProvider, component.bleTestProvider, component.fingerprintTestProvider, component.buttonTestProvider, component.vibrationTestProvider, component.simTestProvider,
        component.wifiTestProvider, component.accelerometerTestProvider, component.memoryTestProvider, component.storageTestProvider,
        component.cameraTestProvider));
    // Each provider asks ViewModelProvider for its model only on the first get(); DoubleCheck
    // returns the stored model after that, even if the activity behind activityProvider changes.
    bluetoothViewModel = DoubleCheck.provider((Provider)new BluetoothTestViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    torchViewModel = DoubleCheck.provider((Provider)new FlashlightViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    fingerprintViewModel = DoubleCheck.provider((Provider)new FingerprintViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    orchestratorViewModel = DoubleCheck.provider((Provider)new OrchestratorViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    buttonTestViewModel = DoubleCheck.provider((Provider)new ButtonTestViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    vibrationViewModel = DoubleCheck.provider((Provider)new VibrationViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    cameraViewModel = DoubleCheck.provider((Provider)new CameraTestViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
    testListViewModel = DoubleCheck.provider((Provider)new TestListViewModelProvider(provider, this.activityProvider, this.factoriesProvider));
  }
}
