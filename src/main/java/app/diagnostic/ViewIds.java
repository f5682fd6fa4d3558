/*
 * Copies view ids from the app.diagnostic R class into static ints, so other code can name them
 * through ViewIds. The field names follow the layout ids as they stand. If one of those ids is
 * removed from the layouts, this class no longer compiles.
 */
package app.diagnostic;

/**
 * View ids looked up by TorchViewBinding and TestLayoutBinding.
 */
public final class ViewIds {
    public static final int button = R.id.button;

    public static final int guideline26 = R.id.guideline26;

    public static final int guideline27 = R.id.guideline27;

    public static final int guideline29 = R.id.guideline29;

    public static final int guideline32 = R.id.guideline32;

    public static final int image = R.id.image;

    public static final int title = R.id.title;

    public static final int subtitle = R.id.subtitle;

    public static final int cameraLabel = R.id.cameraLabel;

    public static final int instruction_fail = R.id.instruction_fail;

    public static final int animation = R.id.animation;

    public static final int listContainer = R.id.listContainer;

    public static final int headerContainer = R.id.headerContainer;

    public static final int buttonInfo = R.id.buttonInfo;

    public static final int frameButtonPass = R.id.frameButtonPass;

    public static final int buttonBar = R.id.buttonBar;

    public static final int infoTest = R.id.infoTest;

    public static final int message = R.id.message;

    /**
     * Holds the same R.id.progressBar as diagnostic.ViewIds.progressBar, since both read
     * app.diagnostic.R.
     */
    public static final int progressBar = R.id.progressBar;

    public static final int cameraView = R.id.cameraView;

    public static final int topLayout = R.id.topLayout;
}
