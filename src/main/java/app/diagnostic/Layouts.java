/*
 * Gives one layout resource id a constant named like its R.layout field.
 */
package app.diagnostic;

/**
 * Layout of the torch test screen.
 */
public final class Layouts {
    public static final int activity_torch_view = R.layout.activity_torch_view;
}
