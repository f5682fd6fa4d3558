package app.diagnostic;

import android.content.Context;

import runtime.Checks;

public final class AppContextHolder {
    public final Context context;

    /**
     * Stores the context exactly as given. A null context fails with the parameter name "owner".
     */
    public AppContextHolder(Context context) {
        Checks.requireParameter(context, "owner");
        this.context = context;
    }
}
