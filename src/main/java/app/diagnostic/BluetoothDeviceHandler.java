package app.diagnostic;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class BluetoothDeviceHandler extends Lambda<Unit> implements Function1<BluetoothDevice, Unit> {
	public final BluetoothDiagnosticService service;
	public final Job job;

	public BluetoothDeviceHandler(BluetoothDiagnosticService service, Job job) {
		super(1);
		this.service = service;
		this.job = job;
	}

	@Override
	final public Unit invoke(BluetoothDevice it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Any received device counts, and the device object itself is not read.
		service.setRetried(true);
		BleDiagnosticModel model = service.getModel();
		// With no model the state is not updated, but the job is still cancelled and the
		// scan stopped.
		if (model != null) service.execute(model);
		// Cancel the job with the default cause.
		job.cancel((CancellationException) null);
		service.getBluetoothHw().close();
		return Unit.INSTANCE;
	}
}
