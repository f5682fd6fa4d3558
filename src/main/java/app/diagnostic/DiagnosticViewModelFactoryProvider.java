/*
 * Supplies a DiagnosticViewModelFactory. get() reads one value from each of eleven providers,
 * null-checks the module and every value, and hands the eleven values to the factory. Eight of
 * them are TestStep values that pair a diagnostic model type with an answer type such as
 * FlashlightQuestion or TestVerdict. The other three are concrete service classes. The module
 * takes no part in construction beyond its null check.
 */
package app.diagnostic;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger provider that builds the DiagnosticViewModelFactory from every diagnostic step and
 * service the view models need.
 */
public final class DiagnosticViewModelFactoryProvider implements Provider {
  public final DiagnosticModule module;

  /**
   * The answer type is FlashlightQuestion, whose two subtypes each wrap a single boolean answer.
   */
  public final Provider<TestStep<TorchDiagnosticModel, FlashlightQuestion>> torchServiceProvider;

  public final Provider<TestStep<BleDiagnosticModel, TestVerdict>> bluetoothServiceProvider;

  public final Provider<TestStep<FingerprintDiagnosticModel, TestOutcome>> fingerprintServiceProvider;

  /**
   * The button, SIM, Wi-Fi and accelerometer steps use Object as their second type argument, so
   * the compiler does not constrain what those steps produce.
   */
  public final Provider<TestStep<ButtonDiagnosticModel, Object>> buttonServiceProvider;

  public final Provider<TestStep<VibrationDiagnosticModel, Question>> vibrationServiceProvider;

  /**
   * SIM, Wi-Fi and accelerometer all use CommonDiagnosticModel and differ only in its type
   * argument. After erasure these three providers have the same runtime type, so only their
   * position keeps them apart.
   */
  public final Provider<TestStep<CommonDiagnosticModel<AttestationState>, Object>> simServiceProvider;

  public final Provider<TestStep<CommonDiagnosticModel<UiEvent>, Object>> wifiServiceProvider;

  public final Provider<TestStep<CommonDiagnosticModel<DiagnosticState>, Object>> accelerometerServiceProvider;

  /**
   * Memory, storage and camera are concrete service types rather than TestStep values.
   */
  public final Provider<MemoryDiagnosticService> memoryServiceProvider;

  public final Provider<StorageDiagnosticService> storageServiceProvider;

  public final Provider<CameraImageCheckService> cameraServiceProvider;

  /**
   * Stores the twelve arguments without checks. The diagnosticModule parameter is kept in the
   * field named module.
   */
  public DiagnosticViewModelFactoryProvider(DiagnosticModule diagnosticModule, Provider<TestStep<TorchDiagnosticModel, FlashlightQuestion>> torchServiceProvider,
      Provider<TestStep<BleDiagnosticModel, TestVerdict>> bluetoothServiceProvider, Provider<TestStep<FingerprintDiagnosticModel, TestOutcome>> fingerprintServiceProvider,
      Provider<TestStep<ButtonDiagnosticModel, Object>> buttonServiceProvider, Provider<TestStep<VibrationDiagnosticModel, Question>> vibrationServiceProvider,
      Provider<TestStep<CommonDiagnosticModel<AttestationState>, Object>> simServiceProvider,
      Provider<TestStep<CommonDiagnosticModel<UiEvent>, Object>> wifiServiceProvider,
      Provider<TestStep<CommonDiagnosticModel<DiagnosticState>, Object>> accelerometerServiceProvider,
      Provider<MemoryDiagnosticService> memoryServiceProvider, Provider<StorageDiagnosticService> storageServiceProvider, Provider<CameraImageCheckService> cameraServiceProvider) {
    this.module = diagnosticModule;
    this.torchServiceProvider = torchServiceProvider;
    this.bluetoothServiceProvider = bluetoothServiceProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.buttonServiceProvider = buttonServiceProvider;
    this.vibrationServiceProvider = vibrationServiceProvider;
    this.simServiceProvider = simServiceProvider;
    this.wifiServiceProvider = wifiServiceProvider;
    this.accelerometerServiceProvider = accelerometerServiceProvider;
    this.memoryServiceProvider = memoryServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.cameraServiceProvider = cameraServiceProvider;
  }

  /**
   * The raw Provider signature returns Object, so the factory type is not enforced at compile time
   * through this method.
   */
  @Override
  public Object get() {
    // The module is read here and later only has getClass() called on it, which is its sole null
    // check. Its value is otherwise unused.
    DiagnosticModule diagnosticModule = this.module;
    // Every upstream provider is queried on each get(). Whether that yields shared or new
    // instances depends on their bindings, and each call here builds a new factory.
    TestStep<TorchDiagnosticModel, FlashlightQuestion> torchService = this.torchServiceProvider.get();

    TestStep<BleDiagnosticModel, TestVerdict> bluetoothService = this.bluetoothServiceProvider.get();

    TestStep<FingerprintDiagnosticModel, TestOutcome> fingerprintService = this.fingerprintServiceProvider.get();

    TestStep<ButtonDiagnosticModel, Object> buttonService = this.buttonServiceProvider.get();

    TestStep<VibrationDiagnosticModel, Question> vibrationService = this.vibrationServiceProvider.get();

    TestStep<CommonDiagnosticModel<AttestationState>, Object> simService = this.simServiceProvider.get();

    TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiService = this.wifiServiceProvider.get();

    TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerService = this.accelerometerServiceProvider.get();

    MemoryDiagnosticService memoryService = this.memoryServiceProvider.get();

    StorageDiagnosticService storageService = this.storageServiceProvider.get();

    CameraImageCheckService cameraImageCheck = this.cameraServiceProvider.get();

    // The null checks carry the factory's parameter names, so a failure message names the missing
    // dependency and not the local variable.
    diagnosticModule.getClass();
    // Each check throws on the first null it meets, so the services after a failing one are never
    // checked.
    Intrinsics.checkNotNullParameter(torchService, "torchDiagnosticServices");
    Intrinsics.checkNotNullParameter(bluetoothService, "bluetoothTestService");
    Intrinsics.checkNotNullParameter(fingerprintService, "fingerprintDiagnosticService");
    Intrinsics.checkNotNullParameter(buttonService, "buttonDiagnosticService");
    Intrinsics.checkNotNullParameter(vibrationService, "vibrationDiagnosticService");
    Intrinsics.checkNotNullParameter(simService, "simDiagnosticService");
    Intrinsics.checkNotNullParameter(wifiService, "wifiDiagnosticService");
    Intrinsics.checkNotNullParameter(accelerometerService, "accelerometerDiagnosticService");
    Intrinsics.checkNotNullParameter(memoryService, "memoryDiagnosticService");
    Intrinsics.checkNotNullParameter(storageService, "storageDiagnosticService");
    Intrinsics.checkNotNullParameter(cameraImageCheck, "cameraImageCheckService");
    // The argument order must match the DiagnosticViewModelFactory constructor. Several parameters
    // share the TestStep type, so a swap between them could still compile and wire the wrong
    // service.
    return Preconditions.checkNotNullFromProvides(new DiagnosticViewModelFactory(torchService, bluetoothService, fingerprintService, buttonService, vibrationService, simService, wifiService, accelerometerService, memoryService, storageService, cameraImageCheck));
  }
}
