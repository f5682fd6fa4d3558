/*
 * Publishes the theme attribute id R.attr.linkTextColor under the shorter name linkColor.
 */
package app.diagnostic;

/**
 * Theme colour of the clickable instruction links.
 */
public final class SdkAttrs {
    public static final int linkColor = R.attr.linkTextColor;
}
