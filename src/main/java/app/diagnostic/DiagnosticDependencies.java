package app.diagnostic;

/**
 * Module of the Play Integrity token repository in HardwareTestComponent. It holds nothing; its
 * providers only check it for null.
 */
public final class DiagnosticDependencies {
}
