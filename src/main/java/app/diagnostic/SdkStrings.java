/*
 * Re-exports R.string ids under short names, so each screen reads one constant per text instead of
 * naming the resource directly.
 */
package app.diagnostic;

/**
 * Texts of the vibration (vt) and button detection (bd) screens.
 */
public final class SdkStrings {
    public static final int vtTitle = R.string.vt_title;

    public static final int vtDetailLabel = R.string.vt_detail_label;

    public static final int vtInstructionFail = R.string.vt_instruction_fail;

    public static final int instructionFailLink = R.string.instruction_fail_link;

    /**
     * bdTopTitle reads button_detect_title while bdTitle below reads bd_title; they are two
     * separate resources.
     */
    public static final int bdTopTitle = R.string.button_detect_title;

    /**
     * bdCameraLabel reads button_detect_heading, so the field name and the resource name differ;
     * trace texts by the resource name on the right.
     */
    public static final int bdCameraLabel = R.string.button_detect_heading;

    public static final int bdDetailLabel = R.string.detected_button_label;

    public static final int bdTitle = R.string.bd_title;

    public static final int bdInstructionFail = R.string.button_detect_fail_instruction;

    public static final int bdHiddenActionTitle = R.string.bd_hidden_action_title;
}
