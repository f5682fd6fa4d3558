/*
 * Exposes R.attr.linkTextColor and R.attr.colorAttr as two named int constants.
 */
package app.diagnostic;

/**
 * Theme colours of the clickable instruction links.
 */
public final class AttrIds {
    public static final int linkColor = R.attr.linkTextColor;

    public static final int colorAttr = R.attr.colorAttr;
}
