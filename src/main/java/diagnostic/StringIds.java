/*
 * Copies four string ids from app.diagnostic.R into static ints: the screen game dialog's title,
 * its message, and its positive and negative texts.
 */
package diagnostic;

import app.diagnostic.R;

/**
 * Texts of the screen test start dialog.
 */
public final class StringIds {
    public static final int screenGameDialogTitle = R.string.screen_game_dialog_title;

    public static final int screenGameDialogMessage = R.string.screen_game_dialog_message;

    public static final int screenGameDialogPositive = R.string.screen_game_dialog_positive;

    public static final int screenGameDialogNegative = R.string.screen_game_dialog_negative;
}
