package app.diagnostic;

import inject.ProvidedChecks;
import providers.ValueSource;

public final class AppContextProvider implements ValueSource {
    public final ContextLifecycleHolder module;

    public AppContextProvider(ContextLifecycleHolder lifecycleDependency) {
        this.module = lifecycleDependency;
    }

    /**
     * Reads module.context on every call, so the result follows any later change to the holder's
     * field.
     */
    public Object get() {
        return ProvidedChecks.requireProvided(this.module.context);
    }
}
