/*
 * Immutable pair of an Android Context and a LifecycleOwner, each rejected if null at
 * construction; NetworkApiProvider reads its context to look up the SDK configuration.
 */
package app.diagnostic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ContextLifecycleHolder {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;

    public ContextLifecycleHolder(Context context, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }
}
