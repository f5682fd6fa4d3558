package app.diagnostic;

import androidx.lifecycle.s_2;

/**
 * Each get() returns source.lifecycleOwner passed through u9.b_2.c.
 */
public final class OwnerProvider implements ta.a_2 {
    public final ContextLifecycleHolder source;

    public OwnerProvider(ContextLifecycleHolder contextLifecycleHolder) {
        this.source = contextLifecycleHolder;
    }

    @Override
    public Object get() {
        return (s_2) u9.b_2.c(source.lifecycleOwner);
    }
}
