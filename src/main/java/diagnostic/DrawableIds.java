/*
 * Exposes one drawable id from app.diagnostic.R as a static int.
 */
package diagnostic;

import app.diagnostic.R;

/**
 * Image of the screen test start dialog.
 */
public final class DrawableIds {
    public static final int screenGameDialogImage = R.drawable.screen_game_dialog_image;
}
