/*
 * Hands the lifecycle owner held by a ContextLifecycleHolder to injection. The field is read again
 * on each get, and a null owner fails there instead of reaching consumers.
 */
package app.diagnostic;

import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() returns source.lifecycleOwner passed through Preconditions.checkNotNullFromProvides.
 */
public final class LifecycleOwnerProvider implements Provider {
    public final ContextLifecycleHolder source;

    public LifecycleOwnerProvider(ContextLifecycleHolder contextLifecycleHolder) {
        this.source = contextLifecycleHolder;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNullFromProvides(source.lifecycleOwner);
    }
}
