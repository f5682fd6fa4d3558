/*
 * Builds and shows CustomAlertDialog instances for one context. showDialog sets every dialog
 * option and wraps the two button callbacks in a DialogButtonListener. The other methods are
 * shorthands that turn null texts into empty strings and pick a fixed flag string. They all pass
 * the same defaults: not cancelable, animated dismiss, normal buttons and message color 0. The
 * image variants also turn resource ID 0 into -1, which showDialog reads as no drawable.
 */
package app.diagnostic;

import android.app.Dialog;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {
  public final Context context;

  public DialogFactory(Context context) {
    // A null context fails here, with "owner" as the reported parameter name.
    Intrinsics.checkNotNullParameter(context, "owner");
    this.context = context;
  }

  /**
   * Returns the dialog already shown, so the caller can hold it and dismiss it later.
   */
  public final CustomAlertDialog showDialog(String dialogTitle, String dialogMessage, String positiveButtonText, int imageResId, String buttonType, String negativeButtonText, boolean cancelable,
      boolean animateDismiss, boolean boldButtons, int messageTextColor, Function1<? super CustomAlertDialog, Unit> onPositiveClick,
      Function1<? super CustomAlertDialog, Unit> onNegativeClick, String imageUrl) {

    final CustomAlertDialog dialog = new CustomAlertDialog(context, 0);
    dialog.animateDismiss = animateDismiss;
    dialog.title = dialogTitle;
    dialog.message = dialogMessage;
    // With cancelable false, as every shorthand here passes, the back key does not cancel the
    // dialog.
    dialog.setCancelable(cancelable);
    dialog.flags = buttonType;
    dialog.messageColor = messageTextColor;
    dialog.boldButtons = boldButtons;
    // -1 means no resource; any other value must be a real drawable ID, since
    // ContextCompat.getDrawable throws Resources.NotFoundException for unknown IDs.
    dialog.defaultImage = imageResId == -1 ? null : ContextCompat.getDrawable(context, imageResId);
    dialog.imageUrl = imageUrl;
    // Both callbacks go through DialogButtonListener, which dismisses the dialog after either one
    // runs.
    CustomAlertDialog.Listener listener = new DialogButtonListener(onPositiveClick, onNegativeClick);
    dialog.positiveText = positiveButtonText;
    dialog.negativeText = negativeButtonText;
    dialog.listener = listener;
    dialog.show();
    return dialog;
  }

  /**
   * One-button image dialog; imageUrl and onButtonClick must be non-null, while null texts become
   * empty strings.
   */
  public final Dialog showImageDialog(String message, String title, int imageResId, String imageUrl, String buttonText, Function1<? super CustomAlertDialog, Unit> onButtonClick) {
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(onButtonClick, "onPositive");
    // Null texts become empty strings rather than failing, unlike imageUrl and the callback.
    String dialogTitle = message == null ? "" : message;
    String dialogMessage = title == null ? "" : title;
    String buttonText1 = buttonText == null ? "" : buttonText;
    String buttonType = "normal_positive|image";
    // Android never assigns resource ID 0, so 0 becomes the -1 that showDialog treats as no
    // drawable; any other ID is passed on unchanged.
    imageResId = imageResId == 0 ? -1 : imageResId;
    // There is no negative button text, so a shared no-op fills the negative callback.
    Function1<? super CustomAlertDialog, Unit> newAction = (Function1<? super CustomAlertDialog, Unit>) ImageDialogNoOpCallback.INSTANCE;
    return showDialog(dialogTitle, dialogMessage, buttonText1, imageResId, buttonType, "", false, true, false, 0, onButtonClick, (Function1<? super CustomAlertDialog, Unit>)newAction, imageUrl);
  }

  /**
   * Image dialog with both buttons; both callbacks are required, and each runs before the dialog
   * is dismissed.
   */
  public final Dialog showImageDialogWithNegative(String dialogTitle, String dialogMessage, int imageResId, String imageUrl, String positiveButtonText,
      String negativeButtonText, Function1<? super CustomAlertDialog, Unit> onPositiveClick, Function1<? super CustomAlertDialog, Unit> onNegativeClick) {
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(onPositiveClick, "onPositive");
    Intrinsics.checkNotNullParameter(onNegativeClick, "onNegative");
    String dialogTitle1 = dialogTitle == null ? "" : dialogTitle;
    String dialogMessage1 = dialogMessage == null ? "" : dialogMessage;
    String positiveText = positiveButtonText == null ? "" : positiveButtonText;
    String buttonType = "positive_negative|image";
    String negativeText = negativeButtonText == null ? "" : negativeButtonText;
    int validImageResId = imageResId == 0 ? -1 : imageResId;
    return showDialog(dialogTitle1, dialogMessage1, positiveText, validImageResId, buttonType, negativeText, false, true, false, 0, onPositiveClick, onNegativeClick, imageUrl);
  }

  /**
   * Image dialog with a single negative-styled button, shown while a test runs; the button is its
   * only way out.
   */
  public final Dialog showImageCancelDialog(String dialogTitle, String dialogMessage, int imageResId, String imageUrl, String negativeButtonText,
      Function1<? super CustomAlertDialog, Unit> onNegativeClick) {
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(onNegativeClick, "onNegative");
    String dialogTitle1 = dialogTitle == null ? "" : dialogTitle;
    String dialogMessage1 = dialogMessage == null ? "" : dialogMessage;
    String negativeText = negativeButtonText == null ? "" : negativeButtonText;
    String buttonType = "normal_negative|image";
    int validImageResId = imageResId == 0 ? -1 : imageResId;
    // No positive button is shown, so its callback is a no-op.
    Function1<? super CustomAlertDialog, Unit> noOpCallback = (Function1<? super CustomAlertDialog, Unit>) ImageDialogNoOpCallback.INSTANCE;
    return showDialog(dialogTitle1, dialogMessage1, "", validImageResId, buttonType, negativeText, false, true, false, 0, noOpCallback, onNegativeClick, imageUrl);
  }

  /**
   * Text-only one-button dialog: -1 for the image and an empty imageUrl mean no image source is
   * passed, and NoOpDialogCallback fills the unused negative slot.
   */
  public final Dialog showPositiveDialog(String title, String message, String buttonText, Function1<? super CustomAlertDialog, Unit> onButtonClick) {
    Intrinsics.checkNotNullParameter(onButtonClick, "onPositive");
    String titleText = title == null ? "" : title;
    String messageText = message == null ? "" : message;
    String buttonTextValue = buttonText == null ? "" : buttonText;
    Function1<? super CustomAlertDialog, Unit> noOpCallback = (Function1<? super CustomAlertDialog, Unit>)NoOpDialogCallback.INSTANCE;

    return showDialog(
        titleText,
        messageText,
        buttonTextValue,
        -1,
        "normal_positive",
        "",
        false,
        true,
        false,
        0,
        onButtonClick,
        noOpCallback,
            ""
    );
  }

  /**
   * Text-only two-button dialog; both callbacks must be non-null, and either button dismisses the
   * dialog after its callback returns.
   */
  public final Dialog showPositiveNegativeDialog(String title, String message, String positiveText, String negativeText, Function1<? super CustomAlertDialog, Unit> onPositiveClick, Function1<? super CustomAlertDialog, Unit> onNegativeClick) {
    Intrinsics.checkNotNullParameter(onPositiveClick, "onPositive");
    Intrinsics.checkNotNullParameter(onNegativeClick, "onNegative");
    String titleText = title == null ? "" : title;
    String messageText = message == null ? "" : message;
    String positiveButtonText = positiveText == null ? "" : positiveText;
    String negativeButtonText = negativeText == null ? "" : negativeText;
    String dialogFlag = "positive_negative";
    return showDialog(
        titleText,
        messageText,
        positiveButtonText,
        -1,
        dialogFlag,
        negativeButtonText,
        false,
        true,
        false,
        0,
        onPositiveClick,
        onNegativeClick,
            ""
    );
  }
}
