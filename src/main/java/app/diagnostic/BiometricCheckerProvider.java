/*
 * Provider that supplies the BiometricChecker by asking ServiceFactories to create
 * BiometricCheckerImpl. On every get() it fetches the factories from their Provider and calls
 * create again, and nothing is cached here.
 */
package app.diagnostic;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the BiometricChecker by asking the service factories for BiometricCheckerImpl. The
 * component is only checked for null.
 */
public final class BiometricCheckerProvider implements Provider {
    public final ComponentHolder component;
    public final Provider<ServiceFactories> factoriesProvider;

    public BiometricCheckerProvider(ComponentHolder component, Provider<ServiceFactories> factoriesProvider) {
        this.component = component;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        final ComponentHolder component = this.component;
        final ServiceFactories request = this.factoriesProvider.get();
        // A null component throws NullPointerException here, before create is called.
        Objects.requireNonNull(component);
        // A null factories value fails here under the name "factories". The cast on the next line
        // throws ClassCastException if create returns something other than a BiometricChecker.
        Intrinsics.checkNotNullParameter(request, "factories");
        // A null result from create fails in requireProvided rather than reaching callers.
        return (BiometricChecker) Preconditions.checkNotNullFromProvides(request.create(BiometricCheckerImpl.class));
    }
}
