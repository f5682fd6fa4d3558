/*
 * Fills the shared test screen for the torch test, using strings and colours from the controller
 * and callbacks supplied at construction. It sets the top title, label, subtitle and main title,
 * shows the fail illustration, and fills the top progress bar. It shows the action button and
 * makes part of the instruction text clickable. Retry runs through a ViewClickHandler that also
 * receives the controller and binding, while the back button and the instruction link both forward
 * to onBack.
 */
package app.diagnostic;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Binds the torch test screen. It runs against the view binding and fills in the titles, the
 * progress bar, the retry button and the back button.
 */
public final class TorchScreenBinder extends Lambda<Unit> implements Function1<Object, Unit> {
  public final TorchViewControl viewControl;
  public final String testName;
  /**
   * Passed straight to ProgressBar.setProgress, which clamps values outside the bar's range.
   */
  public final int progress;
  /**
   * Called from both the back button and the instruction link.
   */
  public final Function0<Unit> onBack;
  /**
   * Passed to ViewClickHandler together with the controller and binding rather than called here.
   */
  public final Function0<Unit> onRetry;

  public TorchScreenBinder(TorchViewControl viewControl, String testName, int progress, Function0<Unit> onBack, Function0<Unit> onRetry) {
    super(1);
    this.viewControl = viewControl;
    this.testName = testName;
    this.progress = progress;
    this.onBack = onBack;
    this.onRetry = onRetry;
  }

  @Override
  public Unit invoke(Object binding) {
    // Casting first means a wrong argument type throws before any view changes.
    TestScreenBinding bind = (TestScreenBinding) (binding);
    Intrinsics.checkNotNullParameter(bind, "$this$withBinding");
    TextView topCustomActionView = bind.buttonDetectTopCustomActionBar.topTitle;
    // All four texts are replaced on every invoke, so binding again overwrites them.
    topCustomActionView.setText(viewControl.getStringRes(StringResIds.failTitle));
    TextView cameraLabel = bind.cameraLabel;
    cameraLabel.setText(viewControl.getStringRes(StringResIds.failHeader));
    TextView subtitle = bind.subtitle;
    // The subtitle always gets the label prefix, even when testName is empty.
    subtitle.setText(viewControl.getStringRes(StringResIds.testNameLabel) + ": " + testName);
    TextView title = bind.title;
    title.setText(viewControl.getStringRes(StringResIds.failMessage));
    // Set each time, replacing whatever image the view held.
    bind.image.setImageResource(DrawableIds.failIllustration);
    ProgressBar topProgressBarView = bind.buttonDetectTopCustomActionBar.topProgressBar;
    Intrinsics.checkNotNullExpressionValue(topProgressBarView, "buttonDetectTopCustomActionBar.topProgressBar");
    // The progress bar is made visible before the value is set, so the value shows on a bar the
    // user can see.
    ExtensionsFunctionKt.setVisible(topProgressBarView, true);
    bind.buttonDetectTopCustomActionBar.topProgressBar.setProgress(progress);
    AppCompatButton buttonView = bind.actionButton;
    Intrinsics.checkNotNullExpressionValue(buttonView, "actionButton");
    ExtensionsFunctionKt.setVisible(buttonView, true);
    TextView bdInstructionFail = bind.bdInstructionFail;
    Intrinsics.checkNotNullExpressionValue(bdInstructionFail, "bdInstructionFail");
    // The text ends with the instructionLink string, and that same string is passed as key. Only
    // that trailing part becomes clickable, tinted with the theme colour, and it calls onBack.
    String instruction = viewControl.getStringRes(StringResIds.failInstruction) + " " + viewControl.getStringRes(StringResIds.instructionLink);
    String key = viewControl.getStringRes(StringResIds.instructionLink);
    // Resolved from the theme of the controller's owner.
    int color = ExtensionsFunctionKt.getAttrColor(viewControl.owner, AttrIds.colorAttr);
    ExtensionsFunctionKt.setClickableText(bdInstructionFail, instruction, key, color, new ActionForwarder(onBack));
    AppCompatButton buttonView2 = bind.actionButton;
    Intrinsics.checkNotNullExpressionValue(buttonView2, "actionButton");
    // Retry and back both use one-time click handlers, so repeated taps do not fire the callbacks
    // more than once.
    ExtensionsFunctionKt.setOneTimeClick(buttonView2, new ViewClickHandler(viewControl, bind, onRetry));
    // Unlike retry, back gets a ClickActionRunner that receives only onBack.
    ImageView topCustomBackButtonView = bind.buttonDetectTopCustomActionBar.backButton;
    Intrinsics.checkNotNullExpressionValue(topCustomBackButtonView, "buttonDetectTopCustomActionBar.topCustomBackButton");
    ExtensionsFunctionKt.setOneTimeClick(topCustomBackButtonView, new ClickActionRunner(onBack));
    return Unit.INSTANCE;
  }
}
