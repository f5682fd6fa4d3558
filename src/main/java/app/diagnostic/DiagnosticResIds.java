/*
 * Gathers view ids from R.id into static constants, one per id, each equal to the R.id entry of
 * the same name. Renaming or removing one of those view ids in a layout stops this class from
 * compiling, so ids must change in both places together.
 */
package app.diagnostic;

/**
 * View ids looked up by the vibration screen, the dialog, content and preview bindings and the list adapters.
 */
public final class DiagnosticResIds {
    /**
     * Ids of the pass, fail and try-again result buttons.
     */
    public static final int btn_pass = R.id.btn_pass;

    public static final int btn_fail = R.id.btn_fail;

    public static final int btn_try_again = R.id.btn_try_again;

    public static final int dialog = R.id.dialog;

    public static final int layout_btn_container = R.id.layout_btn_container;

    public static final int fl = R.id.fl;

    public static final int text_instruction = R.id.text_instruction;

    /**
     * Ids of guidelines: a centre guide and three guides for placing buttons.
     */
    public static final int guideline_center = R.id.guideline_center;

    public static final int guideline_button_left = R.id.guideline_button_left;

    public static final int guideline_button_center = R.id.guideline_button_center;

    public static final int guideline_button_right = R.id.guideline_button_right;

    public static final int img_test = R.id.img_test;

    public static final int layout_camera = R.id.layout_camera;

    /**
     * Ids of the text views that show the session id, device id, manufacturer and model.
     */
    public static final int text_session_id = R.id.text_session_id;

    public static final int text_device_id = R.id.text_device_id;

    public static final int text_manufacture = R.id.text_manufacture;

    public static final int text_device_model = R.id.text_device_model;

    public static final int info_layout = R.id.info_layout;

    /**
     * Ids of the dialog card and its image, title, message, content and progress views.
     */
    public static final int dialogCard = R.id.dialogCard;

    public static final int dialogImage = R.id.dialogImage;

    public static final int dialogTitle = R.id.dialogTitle;

    public static final int dialogMessage = R.id.dialogMessage;

    public static final int dialogContent = R.id.dialogContent;

    public static final int dialogProgress = R.id.dialogProgress;

    /**
     * Ids of the list and header containers and the title view.
     */
    public static final int list_container = R.id.list_container;

    public static final int header_container = R.id.header_container;

    public static final int title_view = R.id.title_view;

    public static final int previewView = R.id.previewView;

    /**
     * Ids of one test row: its name, result icon, retry button, progress bar and card.
     */
    public static final int testName = R.id.testName;

    public static final int testResultIcon = R.id.testResultIcon;

    public static final int retryButton = R.id.retryButton;

    public static final int progressBar = R.id.progressBar;

    public static final int testCard = R.id.testCard;

    /**
     * Ids of a group row: its name, icon, item container and label.
     */
    public static final int groupName = R.id.groupName;

    public static final int groupIcon = R.id.groupIcon;

    public static final int itemContainer = R.id.itemContainer;

    public static final int itemLabel = R.id.itemLabel;
}
