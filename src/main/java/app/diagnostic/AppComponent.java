package app.diagnostic;

/**
 * Module of the per-test steps in HardwareTestComponent. It holds nothing; its providers only
 * check it for null.
 */
public final class AppComponent {
}
