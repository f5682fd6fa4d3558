/*
 * Provides the vibrator hardware object. Each get() reads a ServiceFactories from its Provider and
 * asks it to create the instance for the key VibratorHw.class.
 */
package app.diagnostic;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class VibratorHwProvider implements Provider {
    public final Provider<ServiceFactories> factories;

    public final ComponentHolder module;

    @Override
    public final ProgressListener get() {
        ComponentHolder componentHolder = module;
        ServiceFactories serviceFactories = factories.get();
        // Throws NullPointerException when module is null; module serves no other purpose here.
        componentHolder.getClass();
        // A null factory throws, reporting the name "factories".
        Intrinsics.checkNotNullParameter(serviceFactories, "factories");
        // Looks up VibratorHw on every get(). The cast assumes the result is a ProgressListener.
        return (ProgressListener) Preconditions.checkNotNullFromProvides(serviceFactories.create(VibratorHw.class));
    }

    public VibratorHwProvider(ComponentHolder module, Provider<ServiceFactories> factory) {
        this.module = module;
        this.factories = factory;
    }
}
