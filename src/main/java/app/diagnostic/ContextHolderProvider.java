package app.diagnostic;

import android.content.Context;

import inject.ProvidedChecks;
import providers.ValueSource;
import runtime.Checks;

public final class ContextHolderProvider implements ValueSource {
    public final DiagnosticDependencies module;

    public final ValueSource<Context> contextProvider;

    public ContextHolderProvider(DiagnosticDependencies diagnosticDependencies, ValueSource<Context> contextProvider) {
        this.module = diagnosticDependencies;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call wraps the current context in a new AppContextHolder. Two calls never return the
     * same holder.
     */
    public Object get() {
        DiagnosticDependencies diagnosticDependencies = this.module;
        Context context = this.contextProvider.get();
        // getClass() dereferences the module, so a null module fails first. A null context then
        // fails under the name "owner".
        diagnosticDependencies.getClass();
        Checks.requireParameter(context, "owner");
        return ProvidedChecks.requireProvided(new AppContextHolder(context));
    }
}
