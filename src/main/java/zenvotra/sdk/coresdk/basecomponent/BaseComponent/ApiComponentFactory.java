package zenvotra.sdk.coresdk.basecomponent.BaseComponent;

import app.diagnostic.AppComponent;
import app.diagnostic.ComponentHolder;
import app.diagnostic.ContextHolder;
import app.diagnostic.ContextLifecycleHolder;
import diagnostic.DeviceModule;
import app.diagnostic.DiagnosticDependencies;
import app.diagnostic.HardwareTestComponent;
import diagnostic.NetworkModule;
import app.diagnostic.ServiceComponent;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import fb.a_2;

import gb.m_2;

import u9.b_2;

/**
 * Builds the HardwareTestComponent graph from the context and lifecycle owner captured at
 * construction, and returns it from c().
 */
public final class ApiComponentFactory extends m_2 implements a_2 {

	public final Context $context;

	public final LifecycleOwner $lifecycleOwner;

	public ApiComponentFactory(Context context, LifecycleOwner lifecycleOwner) {
		super(0);
		$context = context;
		$lifecycleOwner = lifecycleOwner;
	}

	@Override
	public Object c() {
		// The ContextHolder must exist before ServiceComponent, which takes it as a constructor
		// argument together with the NetworkModule.
		ContextHolder contextComponent =
				b_2.b(new ContextHolder(
						$context)
				);
		b_2.a(contextComponent, ContextHolder.class);

		NetworkModule networkModule = new NetworkModule();

		ServiceComponent serviceComponent = new ServiceComponent(
				contextComponent,
				networkModule
		);

		AppComponent appComponent = new AppComponent();
		ComponentHolder componentHolder = new ComponentHolder();
		DiagnosticDependencies diagnosticDependencies = new DiagnosticDependencies();
		DeviceModule deviceModule = new DeviceModule();
		ContextLifecycleHolder contextLifecycleHolder = new ContextLifecycleHolder($context, $lifecycleOwner);

		b_2.b(appComponent);
		b_2.b(componentHolder);
		b_2.b(diagnosticDependencies);
		b_2.b(deviceModule);
		b_2.b(contextLifecycleHolder);

		// All six parts must be built before this call, and their order has to match the
		// HardwareTestComponent constructor.
		HardwareTestComponent hw = new HardwareTestComponent(
				serviceComponent,
				appComponent,
				componentHolder,
				diagnosticDependencies,
				deviceModule,
				contextLifecycleHolder
		);
		return hw;
	}
}
