/*
 * Assembles a fresh dependency graph each time invoke() runs. The stored context is wrapped in a
 * ContextHolder, a ServiceComponent is built from that holder and a new GcpVerifyModule, the
 * remaining modules are created, and all six go into a new HardwareTestComponent. Extending Lambda
 * with arity zero makes it a no-argument Kotlin function, so it can be handed to lazy();
 * BaseApiInjectorEntry does this to cache a single result.
 */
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

	public final Context context;

	public final LifecycleOwner lifecycleOwner;

	public ApiComponentFactory(Context context, LifecycleOwner lifecycleOwner) {
		// The arity 0 given to Lambda matches Function0, whose invoke() takes no arguments.
		super(0);
		this.context = context;
		this.lifecycleOwner = lifecycleOwner;
	}

	@Override
	public Object invoke() {
		// The ContextHolder must exist before ServiceComponent, which takes it as a constructor
		// argument together with the GcpVerifyModule.
		ContextHolder contextHolder =
				Preconditions.checkNotNull(new ContextHolder(
						context)
				);
		// Repeats the non-null requirement in builder form, which names the required class in its
		// message if the check fails.
		Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);

		GcpVerifyModule gcpVerifyModule = new GcpVerifyModule();

		ServiceComponent serviceComponent = new ServiceComponent(
				contextHolder,
				gcpVerifyModule
		);

		AppComponent appComponent = new AppComponent();
		ComponentHolder componentHolder = new ComponentHolder();
		DiagnosticDependencies diagnosticDependencies = new DiagnosticDependencies();
		ServiceModule serviceModule = new ServiceModule();
		// Only this holder receives the lifecycle owner; every other module here is built without
		// arguments.
		ContextLifecycleHolder contextLifecycleHolder = new ContextLifecycleHolder(context, lifecycleOwner);

		Preconditions.checkNotNull(appComponent);
		Preconditions.checkNotNull(componentHolder);
		Preconditions.checkNotNull(diagnosticDependencies);
		Preconditions.checkNotNull(serviceModule);
		Preconditions.checkNotNull(contextLifecycleHolder);

		// The argument order must match the HardwareTestComponent constructor, and each call
		// returns a new graph, so any caching is up to the caller.
		return new HardwareTestComponent(
				serviceComponent,
				appComponent,
				componentHolder,
				diagnosticDependencies,
				serviceModule,
				contextLifecycleHolder
		);
	}
}
