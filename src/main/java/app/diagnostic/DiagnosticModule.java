package app.diagnostic;

/**
 * Module of one activity's injector. It holds nothing; the view model providers only check it for
 * null.
 */
public final class DiagnosticModule {
}
