package app.diagnostic;

/**
 * Module of the Play Integrity presenter in HardwareTestComponent. It holds nothing; its providers
 * only check it for null.
 */
public final class ServiceModule {
}
