/*
 * Holds int constants and no behaviour. The first group is literal numbers in six series: a plain,
 * a 0 and a 1 member for each upper-case letter and for each lower-case letter, plus resIdSmallA2.
 * The second group copies named entries from R.string. Within every series the values rise from A
 * to Z, and no two literal values are equal, so each literal stands for one entry on its own.
 * Nothing here is computed or changed at run time.
 */
package app.diagnostic;

/**
 * The string resources the diagnostic screens read. Every constant is public static final, so
 * javac copies the number into each class that reads it. Changing a value here has no effect on
 * those classes until they are recompiled.
 */
public final class StringResIds {
    /**
     * For each letter the plain value is lower than the 0 value, which is lower than the 1 value.
     * For example, 2131820631 < 2131820697 < 2131820843.
     */
    public static final int resIdA = 2131820631;

    /**
     * The 0 series is not evenly spaced. C0 is 2131820699 and D0 is 2131820701, so no member can
     * be computed from a neighbour by adding an offset.
     */
    public static final int resIdA0 = 2131820697;

    /**
     * resIdA1 is resIdA plus 212 (2131820843 minus 2131820631). This series begins right after the
     * lower-case 1 series, whose last member, resIdSmallZ1, is 2131820842.
     */
    public static final int resIdA1 = 2131820843;

    /**
     * The upper-case plain series runs without a gap from resIdA, 2131820631, to resIdO,
     * 2131820645, one apart per letter, so B is A plus 1.
     */
    public static final int resIdB = 2131820632;

    public static final int resIdB0 = 2131820698;

    /**
     * B1 is resIdB plus 212, the same distance as A1 from A. That distance holds only from A to I;
     * at J it becomes 213.
     */
    public static final int resIdB1 = 2131820844;

    public static final int resIdC = 2131820633;

    public static final int resIdC0 = 2131820699;

    public static final int resIdC1 = 2131820845;

    public static final int resIdD = 2131820634;

    public static final int resIdD0 = 2131820701;

    public static final int resIdD1 = 2131820846;

    public static final int resIdE = 2131820635;

    public static final int resIdE0 = 2131820702;

    public static final int resIdE1 = 2131820847;

    public static final int resIdF = 2131820636;

    public static final int resIdF0 = 2131820703;

    public static final int resIdF1 = 2131820848;

    public static final int resIdG = 2131820637;

    public static final int resIdG0 = 2131820704;

    public static final int resIdG1 = 2131820849;

    public static final int resIdH = 2131820638;

    public static final int resIdH0 = 2131820705;

    public static final int resIdH1 = 2131820850;

    public static final int resIdI = 2131820639;

    public static final int resIdI0 = 2131820706;

    public static final int resIdI1 = 2131820851;

    public static final int resIdJ = 2131820640;

    /**
     * J0 jumps by 10, from I0 at 2131820706 to 2131820716, which is the widest step so far in the
     * upper-case 0 series.
     */
    public static final int resIdJ0 = 2131820716;

    /**
     * J1 is I1 plus 2 (2131820853 against 2131820851), the first break in the upper-case 1 series.
     */
    public static final int resIdJ1 = 2131820853;

    public static final int resIdK = 2131820641;

    public static final int resIdK0 = 2131820717;

    public static final int resIdK1 = 2131820856;

    public static final int resIdL = 2131820642;

    public static final int resIdL0 = 2131820718;

    public static final int resIdL1 = 2131820857;

    public static final int resIdM = 2131820643;

    public static final int resIdM0 = 2131820720;

    public static final int resIdM1 = 2131820858;

    public static final int resIdN = 2131820644;

    /**
     * N0 is M0 plus 11 (2131820731 against 2131820720), the largest step anywhere in the
     * upper-case 0 series.
     */
    public static final int resIdN0 = 2131820731;

    public static final int resIdN1 = 2131820859;

    public static final int resIdO = 2131820645;

    public static final int resIdO0 = 2131820740;

    public static final int resIdO1 = 2131820861;

    /**
     * There is a gap here. O is 2131820645 and P is 2131820650, so the plain series cannot be
     * derived by counting up from A either.
     */
    public static final int resIdP = 2131820650;

    /**
     * From P0, 2131820746, to Z0, 2131820759, no step in the 0 series exceeds 3; Q0 is P0 plus 2
     * and R0 is Q0 plus 3.
     */
    public static final int resIdP0 = 2131820746;

    public static final int resIdP1 = 2131820862;

    /**
     * The plain series is consecutive again from P, 2131820650, to Z, 2131820660, one apart per
     * letter.
     */
    public static final int resIdQ = 2131820651;

    public static final int resIdQ0 = 2131820748;

    public static final int resIdQ1 = 2131820864;

    public static final int resIdR = 2131820652;

    public static final int resIdR0 = 2131820751;

    public static final int resIdR1 = 2131820865;

    public static final int resIdS = 2131820653;

    public static final int resIdS0 = 2131820752;

    public static final int resIdS1 = 2131820866;

    public static final int resIdT = 2131820654;

    public static final int resIdT0 = 2131820753;

    public static final int resIdT1 = 2131820869;

    public static final int resIdU = 2131820655;

    public static final int resIdU0 = 2131820754;

    public static final int resIdU1 = 2131820870;

    public static final int resIdV = 2131820656;

    public static final int resIdV0 = 2131820755;

    /**
     * V1 jumps by 6, from U1 at 2131820870 to 2131820876.
     */
    public static final int resIdV1 = 2131820876;

    public static final int resIdW = 2131820657;

    public static final int resIdW0 = 2131820756;

    public static final int resIdW1 = 2131820877;

    public static final int resIdX = 2131820658;

    public static final int resIdX0 = 2131820757;

    /**
     * X1 jumps by 10, from W1 at 2131820877 to 2131820887, the widest step in the upper-case 1
     * series.
     */
    public static final int resIdX1 = 2131820887;

    public static final int resIdY = 2131820659;

    public static final int resIdY0 = 2131820758;

    public static final int resIdY1 = 2131820888;

    /**
     * Z, at 2131820660, tops the upper-case plain series; the lower-case 0 series begins two above
     * it, at resIdSmallA0, 2131820662.
     */
    public static final int resIdZ = 2131820660;

    /**
     * Z0, at 2131820759, sits directly below resIdSmallA1 at 2131820760, so the upper-case 0
     * series and the lower-case 1 series touch.
     */
    public static final int resIdZ0 = 2131820759;

    /**
     * Z1, at 2131820889, is the largest upper-case value; only resIdSmallA2, one above at
     * 2131820890, is larger.
     */
    public static final int resIdZ1 = 2131820889;

    /**
     * The lower-case series starts below the upper-case one: 2131820571 against 2131820631. The
     * order of declaration does not match the order of the values.
     */
    public static final int resIdSmallA = 2131820571;

    /**
     * The lower-case 0 series, 2131820662 to 2131820695, lies between the upper-case plain series
     * and the upper-case 0 series, which starts at 2131820697.
     */
    public static final int resIdSmallA0 = 2131820662;

    /**
     * The lower-case 1 series runs from 2131820760 to 2131820842 and lies between the upper-case 0
     * and upper-case 1 series.
     */
    public static final int resIdSmallA1 = 2131820760;

    /**
     * Only this letter has a 2 suffix. Its value, 2131820890, is the largest in the class and
     * still below Integer.MAX_VALUE, 2147483647.
     */
    public static final int resIdSmallA2 = 2131820890;

    /**
     * SmallB is SmallA plus 6 (2131820577 against 2131820571). From SmallB to SmallG the plain
     * series is consecutive.
     */
    public static final int resIdSmallB = 2131820577;

    public static final int resIdSmallB0 = 2131820663;

    public static final int resIdSmallB1 = 2131820761;

    public static final int resIdSmallC = 2131820578;

    public static final int resIdSmallC0 = 2131820664;

    public static final int resIdSmallC1 = 2131820762;

    public static final int resIdSmallD = 2131820579;

    public static final int resIdSmallD0 = 2131820665;

    /**
     * The 1 series jumps from 2131820762 to 2131820775 here. Treat each value as standing alone.
     */
    public static final int resIdSmallD1 = 2131820775;

    public static final int resIdSmallE = 2131820580;

    /**
     * No step in the lower-case 0 series exceeds 4. That 4 is from SmallH0, 2131820671, to
     * SmallI0, 2131820675; SmallE0 is SmallD0 plus 2.
     */
    public static final int resIdSmallE0 = 2131820667;

    public static final int resIdSmallE1 = 2131820776;

    public static final int resIdSmallF = 2131820581;

    public static final int resIdSmallF0 = 2131820668;

    public static final int resIdSmallF1 = 2131820777;

    public static final int resIdSmallG = 2131820582;

    public static final int resIdSmallG0 = 2131820669;

    public static final int resIdSmallG1 = 2131820778;

    /**
     * SmallH jumps by 9 from SmallG, 2131820582, to 2131820591. SmallI then jumps 13 more, to
     * 2131820604, the widest step in the lower-case plain series.
     */
    public static final int resIdSmallH = 2131820591;

    public static final int resIdSmallH0 = 2131820671;

    public static final int resIdSmallH1 = 2131820779;

    public static final int resIdSmallI = 2131820604;

    public static final int resIdSmallI0 = 2131820675;

    public static final int resIdSmallI1 = 2131820780;

    public static final int resIdSmallJ = 2131820605;

    public static final int resIdSmallJ0 = 2131820676;

    public static final int resIdSmallJ1 = 2131820783;

    public static final int resIdSmallK = 2131820606;

    public static final int resIdSmallK0 = 2131820677;

    /**
     * SmallK1 jumps by 37, from SmallJ1 at 2131820783 to 2131820820, the widest step in the
     * lower-case 1 series.
     */
    public static final int resIdSmallK1 = 2131820820;

    public static final int resIdSmallL = 2131820607;

    public static final int resIdSmallL0 = 2131820678;

    public static final int resIdSmallL1 = 2131820821;

    public static final int resIdSmallM = 2131820611;

    public static final int resIdSmallM0 = 2131820679;

    public static final int resIdSmallM1 = 2131820823;

    public static final int resIdSmallN = 2131820612;

    public static final int resIdSmallN0 = 2131820681;

    public static final int resIdSmallN1 = 2131820824;

    public static final int resIdSmallO = 2131820616;

    public static final int resIdSmallO0 = 2131820682;

    public static final int resIdSmallO1 = 2131820825;

    public static final int resIdSmallP = 2131820617;

    public static final int resIdSmallP0 = 2131820684;

    public static final int resIdSmallP1 = 2131820826;

    public static final int resIdSmallQ = 2131820618;

    public static final int resIdSmallQ0 = 2131820685;

    /**
     * SmallQ1 is SmallP1 plus 7. From Q1 to Z1 the series is consecutive, ending at 2131820842.
     */
    public static final int resIdSmallQ1 = 2131820833;

    public static final int resIdSmallR = 2131820619;

    public static final int resIdSmallR0 = 2131820686;

    public static final int resIdSmallR1 = 2131820834;

    public static final int resIdSmallS = 2131820620;

    public static final int resIdSmallS0 = 2131820687;

    public static final int resIdSmallS1 = 2131820835;

    public static final int resIdSmallT = 2131820621;

    public static final int resIdSmallT0 = 2131820688;

    public static final int resIdSmallT1 = 2131820836;

    public static final int resIdSmallU = 2131820624;

    public static final int resIdSmallU0 = 2131820689;

    public static final int resIdSmallU1 = 2131820837;

    public static final int resIdSmallV = 2131820625;

    public static final int resIdSmallV0 = 2131820690;

    public static final int resIdSmallV1 = 2131820838;

    public static final int resIdSmallW = 2131820626;

    public static final int resIdSmallW0 = 2131820691;

    public static final int resIdSmallW1 = 2131820839;

    public static final int resIdSmallX = 2131820628;

    public static final int resIdSmallX0 = 2131820692;

    public static final int resIdSmallX1 = 2131820840;

    public static final int resIdSmallY = 2131820629;

    public static final int resIdSmallY0 = 2131820694;

    public static final int resIdSmallY1 = 2131820841;

    /**
     * SmallZ, at 2131820630, is one below resIdA at 2131820631, so the two plain series meet with
     * no value between them.
     */
    public static final int resIdSmallZ = 2131820630;

    public static final int resIdSmallZ0 = 2131820695;

    /**
     * SmallZ1, at 2131820842, is one below resIdA1 at 2131820843, so the lower-case and upper-case
     * 1 series meet.
     */
    public static final int resIdSmallZ1 = 2131820842;

    /**
     * From here on the values come from R.string rather than literals. javac inlines one only if
     * the R.string field is itself a constant variable, since only then is this initializer a
     * constant expression.
     */
    public static final int altFailInfoMessage = R.string.alt_fail_info_message;

    public static final int biometricPromptCancel = R.string.biometric_prompt_cancel;

    public static final int biometricPromptSubtitle = R.string.biometric_prompt_subtitle;

    public static final int biometricPromptTitle = R.string.biometric_prompt_title;

    public static final int buttonPromptPrefix = R.string.button_prompt_prefix;

    public static final int buttonTestTitle = R.string.button_test_title;

    public static final int cameraTestHeader = R.string.camera_test_header;

    public static final int cameraTestTitle = R.string.camera_test_title;

    public static final int captureInstruction = R.string.capture_instruction;

    public static final int clearOtherAppButton = R.string.clear_other_app_button;

    public static final int clearOtherAppMessage = R.string.clear_other_app_message;

    public static final int clearOtherAppTitle = R.string.clear_other_app_title;

    /**
     * The core_error entries come in Message and Title pairs for 1200 through 1208, plus a Default
     * pair; each pair is two separate resources.
     */
    public static final int core_error1200Message = R.string.core_error1200_message;

    public static final int core_error1200Title = R.string.core_error1200_title;

    public static final int core_error1201Message = R.string.core_error1201_message;

    public static final int core_error1201Title = R.string.core_error1201_title;

    public static final int core_error1202Message = R.string.core_error1202_message;

    public static final int core_error1202Title = R.string.core_error1202_title;

    public static final int core_error1203Message = R.string.core_error1203_message;

    public static final int core_error1203Title = R.string.core_error1203_title;

    public static final int core_error1204Message = R.string.core_error1204_message;

    public static final int core_error1204Title = R.string.core_error1204_title;

    public static final int core_error1205Message = R.string.core_error1205_message;

    public static final int core_error1205Title = R.string.core_error1205_title;

    public static final int core_error1206Message = R.string.core_error1206_message;

    public static final int core_error1206Title = R.string.core_error1206_title;

    public static final int core_error1207Message = R.string.core_error1207_message;

    public static final int core_error1207Title = R.string.core_error1207_title;

    public static final int core_error1208Message = R.string.core_error1208_message;

    public static final int core_error1208Title = R.string.core_error1208_title;

    public static final int core_errorDefaultMessage = R.string.core_error_default_message;

    public static final int core_errorDefaultTitle = R.string.core_error_default_title;

    /**
     * dialogTitle reads test_dialog_title, failMessage reads test_fail_message and failTitle reads
     * test_fail_title, so trace these by the resource name.
     */
    public static final int dialogTitle = R.string.test_dialog_title;

    public static final int failHeader = R.string.fail_header;

    public static final int failInfoMessage = R.string.fail_info_message;

    public static final int failInstruction = R.string.fail_instruction;

    public static final int failInstructionConnector = R.string.fail_instruction_connector;

    public static final int failInstructionLink = R.string.fail_instruction_link;

    public static final int failInstructionPrefix = R.string.fail_instruction_prefix;

    public static final int failMessage = R.string.test_fail_message;

    public static final int failTitle = R.string.test_fail_title;

    public static final int firstGroupCountLabel = R.string.first_group_count_label;

    public static final int groupCountLabel = R.string.group_count_label;

    public static final int instructionLink = R.string.instruction_link;

    public static final int noteLabel = R.string.note_label;

    public static final int otherCameraTestTitle = R.string.other_camera_test_title;

    /**
     * Unlike the resId letter fields above, the resId fields from here on are bound to named
     * R.string entries, not literals.
     */
    public static final int resIdCancelledMessage = R.string.res_id_cancelled_message;

    public static final int resIdCancelledTitle = R.string.res_id_cancelled_title;

    public static final int resIdCommonNegative = R.string.res_id_common_negative;

    public static final int resIdCommonPositive = R.string.res_id_common_positive;

    public static final int resIdEmptyMessage = R.string.res_id_empty_message;

    public static final int resIdEmptyPositive = R.string.res_id_empty_positive;

    public static final int resIdEmptyTitle = R.string.res_id_empty_title;

    public static final int resIdErrorMessage = R.string.res_id_error_message;

    public static final int resIdErrorTitle = R.string.res_id_error_title;

    public static final int resIdIdleMessage = R.string.res_id_idle_message;

    public static final int resIdIdlePositive = R.string.res_id_idle_positive;

    public static final int resIdIdleTitle = R.string.res_id_idle_title;

    public static final int resIdReadyMessage = R.string.res_id_ready_message;

    public static final int resIdReadyPositive = R.string.res_id_ready_positive;

    public static final int resIdReadyTitle = R.string.res_id_ready_title;

    public static final int resIdTestButtonSkip = R.string.res_id_test_button_skip;

    public static final int scanDevicesTitle = R.string.scan_devices_title;

    public static final int testFailedMessage = R.string.test_failed_message;

    public static final int testNameLabel = R.string.test_name_label;

    public static final int testPassedMessage = R.string.test_passed_message;

    public static final int testSuccessTitle = R.string.test_success_title;

    public static final int torchConfirmButton = R.string.torch_confirm_button;

    public static final int torchConfirmMessage = R.string.torch_confirm_message;

    public static final int torchConfirmSkipButton = R.string.torch_confirm_skip_button;

    public static final int torchConfirmTitle = R.string.torch_confirm_title;

    public static final int torchOverlayMessage = R.string.torch_overlay_message;

    public static final int torchQuestionMessage = R.string.torch_question_message;

    public static final int torchQuestionNegative = R.string.torch_question_negative;

    public static final int torchQuestionPositive = R.string.torch_question_positive;

    public static final int torchQuestionTitle = R.string.torch_question_title;

    public static final int turnOnManualButton = R.string.turn_on_manual_button;

    public static final int turnOnManualMessage = R.string.turn_on_manual_message;

    public static final int turnOnManualSkipButton = R.string.turn_on_manual_skip_button;

    public static final int turnOnManualTitle = R.string.turn_on_manual_title;
}
