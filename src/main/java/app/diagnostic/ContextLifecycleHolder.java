package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.s_2;

import runtime.NullChecks;

/**
 * Pairs a context with a lifecycle owner. Both are required at construction and are final
 * afterwards.
 */
public final class ContextLifecycleHolder {
    public final Context context;
    public final s_2 lifecycleOwner;

    public ContextLifecycleHolder(Context context, s_2 lifecycleOwner) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(lifecycleOwner, "lifecycleOwner");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }
}
