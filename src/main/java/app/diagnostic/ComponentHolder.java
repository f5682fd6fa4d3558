package app.diagnostic;

/**
 * Module of the hardware services in HardwareTestComponent. It holds nothing; its providers only
 * check it for null.
 */
public final class ComponentHolder {
}
