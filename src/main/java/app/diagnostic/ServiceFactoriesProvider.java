/*
 * Pulls a Context from contextProvider at each call and wraps it in a ServiceFactories. module is
 * stored, but get() never reads it.
 */
package app.diagnostic;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new ServiceFactories for the provided Context on every get(). Any sharing comes from
 * how the caller wraps this provider.
 */
public final class ServiceFactoriesProvider implements Provider {
  public final ComponentHolder module;

  public final Provider<Context> contextProvider;

  public ServiceFactoriesProvider(ComponentHolder module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // A null context fails here under the name "owner", before any ServiceFactories is
    // constructed.
    Intrinsics.checkNotNullParameter(context, "owner");
    // The argument is a newly constructed object, so checkNotNull cannot throw here.
    return Preconditions.checkNotNull(new ServiceFactories(context));
  }
}
