/*
 * Holds one fixed int constant for code that needs it.
 */
package app.diagnostic;

public final class ResourceIds {
    public static final int value = 2131099890;
}
