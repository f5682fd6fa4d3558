/*
 * On each get call, hands the context stored in a ContextLifecycleHolder to dependency injection,
 * and throws when that context is null at that moment.
 */
package app.diagnostic;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppContextProvider implements Provider {
    public final ContextLifecycleHolder module;

    public AppContextProvider(ContextLifecycleHolder lifecycleDependency) {
        this.module = lifecycleDependency;
    }

    public Object get() {
        return Preconditions.checkNotNullFromProvides(this.module.context);
    }
}
