/*
 * Gives nine R.layout resource ids constant names, so callers refer to layouts through this class.
 * Each constant holds exactly the id of its R.layout field, and all but activity_vibration use
 * camelCase names.
 */
package app.diagnostic;

/**
 * Layouts inflated by the SDK screens, bindings and adapters.
 */
public final class LayoutIds {
    public static final int activity_vibration = R.layout.activity_vibration;

    public static final int cameraPreview = R.layout.camera_preview;

    public static final int cameraTest = R.layout.camera_test;

    public static final int testChildItem = R.layout.test_child_item;

    public static final int firstGroupHeader = R.layout.first_group_header;

    public static final int groupHeader = R.layout.group_header;

    public static final int screenGameActivity = R.layout.screen_game_activity;

    public static final int sizedItem = R.layout.sized_item;

    public static final int testLayout = R.layout.test_layout;
}
