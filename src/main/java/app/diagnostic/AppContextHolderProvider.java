/*
 * Provider that supplies an AppContextHolder around the Context returned by its context Provider.
 * DiagnosticDependencies is touched only as a null check. The context Provider is queried again on
 * every get(), so each holder wraps whatever context it returns at that moment.
 */
package app.diagnostic;

import android.content.Context;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class AppContextHolderProvider implements Provider {
    public final DiagnosticDependencies module;

    public final Provider<Context> contextProvider;

    public AppContextHolderProvider(DiagnosticDependencies diagnosticDependencies, Provider<Context> contextProvider) {
        this.module = diagnosticDependencies;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call wraps the current context in a new AppContextHolder. Two calls never return the
     * same holder.
     */
    public Object get() {
        DiagnosticDependencies diagnosticDependencies = this.module;
        // The context is fetched before the module check, so the context Provider is called even
        // when the module turns out to be null.
        Context context = this.contextProvider.get();
        // getClass() dereferences the module, so a null module fails first. A null context then
        // fails under the name "owner".
        diagnosticDependencies.getClass();
        Intrinsics.checkNotNullParameter(context, "owner");
        // The null check here cannot fail, because a newly constructed object is never null. The
        // value is returned as Object, matching the raw Provider interface.
        return Preconditions.checkNotNullFromProvides(new AppContextHolder(context));
    }
}
