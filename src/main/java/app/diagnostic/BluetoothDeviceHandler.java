package app.diagnostic;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceHandler extends gb.m_2 implements fb.l_2 {
	public final BluetoothDiagnosticService service;
	public final pb.u1_2 job;

	public BluetoothDeviceHandler(BluetoothDiagnosticService service, pb.u1_2 job) {
		super(1);
		this.service = service;
		this.job = job;
	}

	@Override
	final public Object i(Object p1) {
		BluetoothDevice it = (BluetoothDevice) p1;
		gb.l_2.f(it, "it");
		// Any received device counts, and the device object itself is not read.
		service.selected = true;
		BleDiagnosticModel model = service.selectedDevice;
		// With no selectedDevice the state is not updated, but the job is still cancelled and the
		// scan stopped.
		if (model != null) service.updateState(model);
		// Cancel the job with the default cause.
		pb.u1_2.a_2.a(job, null, 1, null);
		service.scanner.stop();
		return ua.t_2.a;
	}
}
