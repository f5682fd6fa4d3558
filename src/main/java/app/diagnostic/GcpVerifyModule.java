package app.diagnostic;

/**
 * Module of the Play Integrity use cases in ServiceComponent. It holds nothing; its providers only
 * check it for null.
 */
public final class GcpVerifyModule {
}
