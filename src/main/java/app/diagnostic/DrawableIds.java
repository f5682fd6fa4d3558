/*
 * Gathers nine drawable resource ids as int constants. Each value is an id, not an image, and must
 * go through setImageResource or Resources to be displayed.
 */
package app.diagnostic;

/**
 * Images shown by the button test, the result binders and the test lists.
 */
public final class DrawableIds {
    public static final int homeIcon = R.drawable.home_icon;

    public static final int backIcon = R.drawable.back_icon;

    public static final int volumeUpIcon = R.drawable.volume_up_icon;

    public static final int volumeDownIcon = R.drawable.volume_down_icon;

    public static final int powerIcon = R.drawable.power_icon;

    public static final int failIllustration = R.drawable.fail_illustration;

    public static final int iconPassed = R.drawable.icon_passed;

    public static final int iconDefault = R.drawable.icon_default;

    public static final int resultIcon = R.drawable.result_icon;
}
