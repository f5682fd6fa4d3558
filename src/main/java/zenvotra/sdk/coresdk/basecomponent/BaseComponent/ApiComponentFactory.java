package zenvotra.sdk.coresdk.basecomponent.BaseComponent;

import app.diagnostic.AppComponent;
import app.diagnostic.ComponentHolder;
import app.diagnostic.ContextHolder;
import app.diagnostic.ContextLifecycleHolder;
import app.diagnostic.ServiceModule;
import app.diagnostic.DiagnosticDependencies;
import app.diagnostic.HardwareTestComponent;
import app.diagnostic.GcpVerifyModule;
import app.diagnostic.ServiceComponent;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import dagger.internal.Preconditions;

/**
 * Builds the HardwareTestComponent graph from the context and lifecycle owner captured at
 * construction, and returns it from invoke().
 */
public final class ApiComponentFactory extends Lambda implements Function0 {

	public final Context $context;

	public final LifecycleOwner $lifecycleOwner;

	public ApiComponentFactory(Context context, LifecycleOwner lifecycleOwner) {
		super(0);
		$context = context;
		$lifecycleOwner = lifecycleOwner;
	}

	@Override
	public Object invoke() {
		// The ContextHolder must exist before ServiceComponent, which takes it as a constructor
		// argument together with the GcpVerifyModule.
		ContextHolder contextComponent =
				Preconditions.checkNotNull(new ContextHolder(
						$context)
				);
		Preconditions.checkBuilderRequirement(contextComponent, ContextHolder.class);

		GcpVerifyModule networkModule = new GcpVerifyModule();

		ServiceComponent serviceComponent = new ServiceComponent(
				contextComponent,
				networkModule
		);

		AppComponent appComponent = new AppComponent();
		ComponentHolder componentHolder = new ComponentHolder();
		DiagnosticDependencies diagnosticDependencies = new DiagnosticDependencies();
		ServiceModule deviceModule = new ServiceModule();
		ContextLifecycleHolder contextLifecycleHolder = new ContextLifecycleHolder($context, $lifecycleOwner);

		Preconditions.checkNotNull(appComponent);
		Preconditions.checkNotNull(componentHolder);
		Preconditions.checkNotNull(diagnosticDependencies);
		Preconditions.checkNotNull(deviceModule);
		Preconditions.checkNotNull(contextLifecycleHolder);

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
