/*
 * Wraps a Context in an immutable holder. The constructor throws on a null context.
 */
package app.diagnostic;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "owner");
        this.context = context;
    }
}
