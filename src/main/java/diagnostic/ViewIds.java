/*
 * Copies eight view ids from app.diagnostic.R into static ints. It shares the simple name ViewIds
 * with the class in app.diagnostic, whose progressBar holds the same id.
 */
package diagnostic;

import app.diagnostic.R;

/**
 * View ids looked up by the screen test.
 */
public final class ViewIds {
    public static final int gridRecyclerView = R.id.gridRecyclerView;

    public static final int iconContainer = R.id.iconContainer;

    public static final int backgroundContainer = R.id.backgroundContainer;

    public static final int backgroundImage = R.id.backgroundImage;

    public static final int timerText = R.id.timerText;

    public static final int hintCard = R.id.hintCard;

    public static final int progressBar = R.id.progressBar;

    public static final int gridContainer = R.id.gridContainer;
}
