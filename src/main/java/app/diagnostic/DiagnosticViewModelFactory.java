/*
 * Supplies the diagnostic screens' ViewModels to ViewModelProvider. The constructor takes one
 * prebuilt test step per diagnostic, and create(Class) matches the requested ViewModel class
 * exactly and passes it the steps it uses. The same step objects go to every ViewModel this
 * factory creates, so those ViewModels share whatever state the steps hold. The CreationExtras
 * overload defers to the interface default, which calls create(Class). Unknown classes end in a
 * Throwable that is rethrown unchecked.
 */
package app.diagnostic;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DiagnosticViewModelFactory implements ViewModelProvider.Factory {
	public final TestStep<TorchDiagnosticModel, FlashlightQuestion> torchService;
	public final TestStep<BleDiagnosticModel, TestVerdict> bluetoothTestService;
	public final TestStep<FingerprintDiagnosticModel, TestOutcome> fingerprintDiagnosticService;
	public final TestStep<ButtonDiagnosticModel, Object> buttonDiagnosticService;
	public final TestStep<VibrationDiagnosticModel, Question> vibrationDiagnosticService;
	/**
	 * This step and the four below it are passed together to both OrchestratorViewModel and
	 * TestListViewModel.
	 */
	public final TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnosticService;
	public final TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnosticService;
	public final TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnosticService;
	public final TestStep<CommonDiagnosticModel<MeasuredState>, Object> memoryDiagnosticService;
	public final TestStep<CommonDiagnosticModel<MeasuredState>, Object> storageDiagnosticService;
	/**
	 * Typed as the concrete CameraImageCheckService rather than as a TestStep, and used only by
	 * CameraTestViewModel.
	 */
	public final CameraImageCheckService cameraImageCheckService;

	public DiagnosticViewModelFactory(TestStep<TorchDiagnosticModel, FlashlightQuestion> torchService,
									TestStep<BleDiagnosticModel, TestVerdict> bluetoothTestService,
									TestStep<FingerprintDiagnosticModel, TestOutcome> fingerprintDiagnosticService,
									TestStep<ButtonDiagnosticModel, Object> buttonDiagnosticService,
									TestStep<VibrationDiagnosticModel, Question> vibrationDiagnosticService,
									TestStep<CommonDiagnosticModel<AttestationState>, Object> simDiagnosticService,
									TestStep<CommonDiagnosticModel<UiEvent>, Object> wifiDiagnosticService,
									TestStep<CommonDiagnosticModel<DiagnosticState>, Object> accelerometerDiagnosticService,
									TestStep<CommonDiagnosticModel<MeasuredState>, Object> memoryDiagnosticService,
									TestStep<CommonDiagnosticModel<MeasuredState>, Object> storageDiagnosticService,
									CameraImageCheckService cameraImageCheckService) {
		super();
		// All eleven steps are checked before any field is set, so a missing one fails
		// construction with an exception naming it instead of failing later in create.
		Intrinsics.checkNotNullParameter(torchService, "torchService");
		Intrinsics.checkNotNullParameter(bluetoothTestService, "bluetoothTestService");
		Intrinsics.checkNotNullParameter(fingerprintDiagnosticService, "fingerprintDiagnosticService");
		Intrinsics.checkNotNullParameter(buttonDiagnosticService, "buttonDiagnosticService");
		Intrinsics.checkNotNullParameter(vibrationDiagnosticService, "vibrationDiagnosticService");
		Intrinsics.checkNotNullParameter(simDiagnosticService, "simDiagnosticService");
		Intrinsics.checkNotNullParameter(wifiDiagnosticService, "wifiDiagnosticService");
		Intrinsics.checkNotNullParameter(accelerometerDiagnosticService, "accelerometerDiagnosticService");
		Intrinsics.checkNotNullParameter(memoryDiagnosticService, "memoryDiagnosticService");
		Intrinsics.checkNotNullParameter(storageDiagnosticService, "storageDiagnosticService");
		Intrinsics.checkNotNullParameter(cameraImageCheckService, "cameraImageCheckService");
		this.torchService = torchService;
		this.bluetoothTestService = bluetoothTestService;
		this.fingerprintDiagnosticService = fingerprintDiagnosticService;
		this.buttonDiagnosticService = buttonDiagnosticService;
		this.vibrationDiagnosticService = vibrationDiagnosticService;
		this.simDiagnosticService = simDiagnosticService;
		this.wifiDiagnosticService = wifiDiagnosticService;
		this.accelerometerDiagnosticService = accelerometerDiagnosticService;
		this.memoryDiagnosticService = memoryDiagnosticService;
		this.storageDiagnosticService = storageDiagnosticService;
		this.cameraImageCheckService = cameraImageCheckService;
	}

	/**
	 * Takes a raw Class. The default implementation forwards to create(Class) below, so both entry
	 * points accept the same classes and the extras do not change the result.
	 */
	@Override
	public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
		return ViewModelProvider.Factory.super.create(modelClass, extras);
	}

	/**
	 * Each request gets references to the stored steps. For example, two BluetoothTestViewModel
	 * requests both receive the same bluetoothTestService, so one ViewModel's use of that step is
	 * visible to the other.
	 */
	@Override
	public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
		try {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			androidx.lifecycle.ViewModel result;
			if (Intrinsics.areEqual(modelClass, FlashlightViewModel.class)) {
				// FlashlightViewModel resets this shared torch step when it is cleared, which
				// affects any other ViewModel still holding the step.
				result = new FlashlightViewModel(this.torchService);
			} else if (Intrinsics.areEqual(modelClass, BluetoothTestViewModel.class)) {
				result = new BluetoothTestViewModel(this.bluetoothTestService);
			} else if (Intrinsics.areEqual(modelClass, FingerprintViewModel.class)) {
				result = new FingerprintViewModel(this.fingerprintDiagnosticService);
			} else if (Intrinsics.areEqual(modelClass, OrchestratorViewModel.class)) {
				// OrchestratorViewModel and TestListViewModel take the same five services in this order:
				// sim, wifi, storage, memory, accelerometer. Storage comes before memory here,
				// unlike the field order.
				result = new OrchestratorViewModel(this.simDiagnosticService, this.wifiDiagnosticService, this.storageDiagnosticService, this.memoryDiagnosticService, this.accelerometerDiagnosticService);
			} else if (Intrinsics.areEqual(modelClass, ButtonTestViewModel.class)) {
				result = new ButtonTestViewModel(this.buttonDiagnosticService);
			} else if (Intrinsics.areEqual(modelClass, VibrationTestViewModel.class)) {
				result = new VibrationTestViewModel(this.vibrationDiagnosticService);
			} else if (Intrinsics.areEqual(modelClass, CameraTestViewModel.class)) {
				result = new CameraTestViewModel(this.cameraImageCheckService);
			} else {
				if (!Intrinsics.areEqual(modelClass, TestListViewModel.class)) {
					// Reached for every class not listed above, including subclasses of listed
					// ones, since matching uses equality; the catch below rethrows it unchanged.
					throw new Throwable("Unexpected View Model Class");
				}
				result = new TestListViewModel(this.simDiagnosticService, this.wifiDiagnosticService, this.storageDiagnosticService, this.memoryDiagnosticService, this.accelerometerDiagnosticService);
			}
			// This unchecked cast holds because each branch builds exactly the class that
			// modelClass names.
			return (T) result;
		} catch (Throwable thrown) {
			// Rethrows the caught throwable with its original type and stack, so create(Class)
			// keeps its interface signature with no throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so the cast
		// never fails and the original throwable escapes; nothing is returned.
		throw (T) thrown;
	}
}
