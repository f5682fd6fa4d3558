/*
 * Constant integer resource IDs. As compile-time constants, they are inlined into code that reads
 * them.
 */
package app.diagnostic;

public final class ThemeIds {
    public static final int themeDialog = 2131886489;

    public static final int themeOverlay = 2131886782;
}
