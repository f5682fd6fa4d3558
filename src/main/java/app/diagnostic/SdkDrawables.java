/*
 * Publishes the drawable id R.drawable.button_detect under the shorter name buttonDetect.
 */
package app.diagnostic;

/**
 * Image shown while a button is being detected.
 */
public final class SdkDrawables {
    public static final int buttonDetect = R.drawable.button_detect;
}
