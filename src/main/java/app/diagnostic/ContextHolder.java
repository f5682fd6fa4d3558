/*
 * Holds one Android Context, which the constructor requires to be non-null, in a public final
 * field.
 */
package app.diagnostic;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "owner");
        this.context = context;
    }
}
