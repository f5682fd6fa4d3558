/*
 * Builds diagnostic test steps on request by class. The constructor stores a context, a lifecycle
 * owner and the hardware and permission objects the tests need. create picks the matching test
 * step and passes it its own class name plus only the dependencies it uses. Classes are matched by
 * exact equality, so a subclass of a listed step is not recognised. An unknown class ends in a
 * thrown Throwable that sneakyThrow rethrows unchecked, so callers get it without a throws clause.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim.SimHw;
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi.WifiHw;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DiagnosticServiceFactory {
	/**
	 * The Bluetooth and biometric steps get this as a plain Context, while the sim, wifi,
	 * accelerometer, memory and storage steps get it cast to BaseDiagnosticActivity.
	 */
	public final Context context;
	public final LifecycleOwner lifecycleOwner;
	public final BleController bluetoothHw;
	public final BiometricChecker biometricHw;
	public final TorchCameraHw torchCameraHardware;
	public final CameraSupport torchCameraOldHw;
	public final IntValueListener buttonHwApi;
	public final ProgressListener vibrationHw;
	public final SimHw simHw;
	public final WifiHw wifiHw;
	public final AccelerometerHw accelerometerHw;
	public final MemoryHw  memoryHw;
	/**
	 * Shared by the sim and wifi steps; its null check reports it under the name vendorNetworkApi.
	 */
	public final PermissionChecker networkApi;

	public DiagnosticServiceFactory(Context owner,
									LifecycleOwner lifecycleOwner,
									BleController bluetoothHw,
									BiometricChecker biometricHw,
									TorchCameraHw torchCameraHardware,
									CameraSupport torchCameraOldHw,
									IntValueListener buttonHwApi,
									ProgressListener vibrationHw,
									SimHw simHw,
									WifiHw wifiHw,
									AccelerometerHw accelerometerHw,
									MemoryHw memoryHw,
									PermissionChecker networkApi) {
		super();
		// All thirteen dependencies are checked before any field is set, so a missing one fails
		// construction with an exception naming it instead of failing later inside create.
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
		Intrinsics.checkNotNullParameter(bluetoothHw, "bluetoothHw");
		Intrinsics.checkNotNullParameter(biometricHw, "biometricHw");
		Intrinsics.checkNotNullParameter(torchCameraHardware, "torchCameraHardware");
		Intrinsics.checkNotNullParameter(torchCameraOldHw, "torchCameraOldHw");
		Intrinsics.checkNotNullParameter(buttonHwApi, "buttonHwApi");
		Intrinsics.checkNotNullParameter(vibrationHw, "vibrationHw");
		Intrinsics.checkNotNullParameter(simHw, "simHw");
		Intrinsics.checkNotNullParameter(wifiHw, "wifiHw");
		Intrinsics.checkNotNullParameter(accelerometerHw, "accelerometerHw");
		Intrinsics.checkNotNullParameter(memoryHw, "memoryHw");
		Intrinsics.checkNotNullParameter(networkApi, "vendorNetworkApi");
		this.context = owner;
		this.lifecycleOwner = lifecycleOwner;
		this.bluetoothHw = bluetoothHw;
		this.biometricHw = biometricHw;
		this.torchCameraHardware = torchCameraHardware;
		this.torchCameraOldHw = torchCameraOldHw;
		this.buttonHwApi = buttonHwApi;
		this.vibrationHw = vibrationHw;
		this.simHw = simHw;
		this.wifiHw = wifiHw;
		this.accelerometerHw = accelerometerHw;
		this.memoryHw = memoryHw;
		this.networkApi = networkApi;
	}

	/**
	 * The type parameters only shape the final cast; the object is chosen at runtime from
	 * modelClass. For example, TorchTestController.class yields a TorchTestController given both
	 * torch hardware objects and nothing else.
	 */
	public final  <Model extends DiagnosticMarker, Msg, T extends TestStep<Model, Msg>> T create(Class<T> modelClass) {
		try {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			TestStep result;
			if (Intrinsics.areEqual(modelClass, BluetoothDiagnosticService.class)) {
				result = new BluetoothDiagnosticService(BluetoothDiagnosticService.class.getName(), this.bluetoothHw, this.lifecycleOwner, this.context);
			} else if (Intrinsics.areEqual(modelClass, BiometricTestPresenter.class)) {
				result = new BiometricTestPresenter(BiometricTestPresenter.class.getName(), this.biometricHw, this.context);
			} else if (Intrinsics.areEqual(modelClass, TorchTestController.class)) {
				result = new TorchTestController(TorchTestController.class.getName(), this.torchCameraHardware, this.torchCameraOldHw);
			} else if (Intrinsics.areEqual(modelClass, ButtonTestController.class)) {
				result = new ButtonTestController(ButtonTestController.class.getName(), this.buttonHwApi);
			} else if (Intrinsics.areEqual(modelClass, VibrationTestController.class)) {
				result = new VibrationTestController(VibrationTestController.class.getName(), this.vibrationHw);
			} else if (Intrinsics.areEqual(modelClass, SimTestRunner.class)) {
				// The cast happens at creation time, so a context that is not a
				// BaseDiagnosticActivity throws ClassCastException here, which the catch below
				// rethrows unchanged.
				result = new SimTestRunner(SimTestRunner.class.getName(), (BaseDiagnosticActivity) this.context, this.simHw, this.networkApi);
			} else if (Intrinsics.areEqual(modelClass, WifiTestController.class)) {
				result = new WifiTestController(WifiTestController.class.getName(), (BaseDiagnosticActivity) this.context, this.wifiHw, this.networkApi);
			} else if (Intrinsics.areEqual(modelClass, AccelerometerTestModel.class)) {
				result = new AccelerometerTestModel(AccelerometerTestModel.class.getName(), (BaseDiagnosticActivity) this.context, this.accelerometerHw);
			} else if (Intrinsics.areEqual(modelClass, MemoryDiagnosticService.class)) {
				// MemoryDiagnosticService and StorageDiagnosticService are both built on the same
				// memoryHw object.
				result = new MemoryDiagnosticService(MemoryDiagnosticService.class.getName(), (BaseDiagnosticActivity) this.context, this.memoryHw);
			} else if (Intrinsics.areEqual(modelClass, StorageDiagnosticService.class)) {
				result = new StorageDiagnosticService(StorageDiagnosticService.class.getName(), (BaseDiagnosticActivity) this.context, this.memoryHw);
			} else {
				if (!Intrinsics.areEqual(modelClass, CameraImageCheckService.class)) {
					// Reached for every class not listed above; the thrown Throwable is caught
					// just below and rethrown as is.
					throw new Throwable("Unexpected Diagnostic Class");
				}
				// The camera image check uses none of the injected hardware and gets its default
				// test name and dispatcher.
				result = new CameraImageCheckService(CameraImageCheckService.class.getName(), Dispatchers.getMain());
			}
			// This unchecked cast holds because each branch builds an instance of exactly the
			// class that modelClass names.
			return (T) result;
		} catch (Throwable thrown) {
			// Rethrows the caught throwable with its own type and stack, checked or not, so create
			// declares no throws clause and callers see the original error.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException and the cast is erased, so the cast
		// never fails and the original throwable escapes; no value is ever returned.
		throw (T) thrown;
	}
}
