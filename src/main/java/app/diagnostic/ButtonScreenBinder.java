/*
 * Fills the physical-button test screen from the values captured in the constructor. It sets the
 * header title, the button label, an optional subtitle, the prompt, the progress, the picture or
 * animation, and a fail instruction whose trailing link runs onSkip. The label and icon come from
 * testType, through ButtonTestViewControl.getButtonLabel and the switch below. Both reject key
 * codes other than home, back, volume up, volume down and power. It runs as a Function1 on
 * TestScreenBinding, so the Object invoke only casts and calls bind. onSkip reaches the view
 * twice: wrapped in SkipAction for the link text, and through skip for the back arrow.
 */
package app.diagnostic;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Binds the screen for a physical button test. testType holds a KeyEvent key code, and an empty
 * videoUrl switches the screen from the Lottie animation to a static icon.
 */
public final class ButtonScreenBinder extends Lambda implements Function1 {
  /**
   * Supplies labels, string lookups and the owner activity whose theme gives the link colour.
   */
  public final ButtonTestViewControl viewControl;
  public final int testType;
  public final String testName;
  /**
   * Passed directly to topProgressBar.setProgress, so the bar's own maximum defines its range.
   */
  public final int progress;
  /**
   * Must be non-null. Its length alone chooses which branch below sets up the image area.
   */
  public final String videoUrl;
  /**
   * The same callback runs for a tap on the back arrow and for a tap on the instruction link.
   */
  public final Function0<Unit> onSkip;

  public ButtonScreenBinder(ButtonTestViewControl viewControl, int testType, String testName, int progress, String videoUrl, Function0<Unit> onSkip) {
    super(1);
    this.viewControl = viewControl;
    this.testType = testType;
    this.testName = testName;
    this.progress = progress;
    this.videoUrl = videoUrl;
    this.onSkip = onSkip;
  }

  /**
   * Because this method is static, the back-arrow lambda captures only onSkip and not the binder.
   * The clicked view is ignored.
   */
  public static final void skip(Function0 onSkip, View view) {
    Intrinsics.checkNotNullParameter(onSkip, "$onSkip");
    onSkip.invoke();
  }

  public final void bind(TestScreenBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
    TextView topTitleView = binding.buttonDetectTopCustomActionBar.topTitle;
    String string = binding.root.getContext().getString(StringResIds.buttonTestTitle);
    topTitleView.setText(string);
    // getButtonLabel throws for an unsupported testType. Binding then stops here, after the header
    // title but before the subtitle and prompt are set.
    binding.cameraLabel.setText(viewControl.getButtonLabel(testType));
    TextView textView = binding.subtitle;
    String text = testName;
    int length = text.length();
    // An empty testName leaves the subtitle blank instead of showing a bare "label: ".
    boolean isEmpty = length == 0;
    String subtitle = "";
    if (!isEmpty) {
      // For example, with testName "Volume" the subtitle becomes the testNameLabel string followed
      // by ": Volume".
      subtitle = viewControl.getStringRes(StringResIds.testNameLabel) + ": " + testName;
    }
    textView.setText(subtitle);
    // The prompt is the buttonPromptPrefix string, a space, and the button label. The label is
    // computed a second time here with the same key code, so it matches cameraLabel.
    binding.title.setText(binding.root.getContext().getString(StringResIds.buttonPromptPrefix) + " " + viewControl.getButtonLabel(testType));
    // Size and bold weight are set here on every bind, so the title style does not depend on the
    // layout defaults.
    binding.title.setTextSize(18.0f);
    binding.title.setTypeface(Typeface.DEFAULT_BOLD);
    ProgressBar topProgressBarView = binding.buttonDetectTopCustomActionBar.topProgressBar;
    Intrinsics.checkNotNullExpressionValue(topProgressBarView, "buttonDetectTopCustomActionBar.topProgressBar");
    ExtensionsFunctionKt.setVisible(topProgressBarView, true);
    // Visibility is forced on every bind, so a bar hidden by an earlier state shows again before
    // its progress is set.
    binding.buttonDetectTopCustomActionBar.topProgressBar.setProgress(progress);
    // isEmpty is reused and now reflects videoUrl, not testName. A null videoUrl throws
    // NullPointerException here.
    isEmpty = videoUrl.length() == 0;
    // In the empty branch, no animation is loaded. An icon resource chosen from testType is set on
    // image instead.
    if (isEmpty) {
      ImageView bdImgView = binding.image;
      Intrinsics.checkNotNullExpressionValue(bdImgView, "bdImgView");
      ExtensionsFunctionKt.setInvisible(bdImgView, true);
      LottieAnimationView bdLottieView = binding.bdLottieView;
      Intrinsics.checkNotNullExpressionValue(bdLottieView, "bdLottieView");
      ExtensionsFunctionKt.setInvisible(bdLottieView, false);
      ImageView imageView = binding.image;
      int keyCode = testType;
      // This only dereferences viewControl. The icon itself is chosen locally, not by the control.
      viewControl.getClass();
      // Icon for the key code of the button under test
      int iconRes;
      // Any other code throws, and binding fails before the button and instruction text are set.
      switch (keyCode) {
        case KeyEvent.KEYCODE_HOME:
          iconRes = DrawableIds.homeIcon;
          break;
        case KeyEvent.KEYCODE_BACK:
          iconRes = DrawableIds.backIcon;
          break;
        case KeyEvent.KEYCODE_VOLUME_UP:
          iconRes = DrawableIds.volumeUpIcon;
          break;
        case KeyEvent.KEYCODE_VOLUME_DOWN:
          iconRes = DrawableIds.volumeDownIcon;
          break;
        case KeyEvent.KEYCODE_POWER:
          iconRes = DrawableIds.powerIcon;
          break;
        default:
          throw new IllegalArgumentException("unexpected test button type");
      }
      imageView.setImageResource(iconRes);
    } else {
      ImageView bdImgView2 = binding.image;
      Intrinsics.checkNotNullExpressionValue(bdImgView2, "bdImgView");
      ExtensionsFunctionKt.setInvisible(bdImgView2, false);
      LottieAnimationView bdLottieView2 = binding.bdLottieView;
      Intrinsics.checkNotNullExpressionValue(bdLottieView2, "bdLottieView");
      ExtensionsFunctionKt.setInvisible(bdLottieView2, true);
      // The animation is loaded from the URL only when videoUrl is non-empty. In that branch the
      // static image is hidden.
      binding.bdLottieView.setAnimationFromUrl(videoUrl);
    }
    AppCompatButton buttonView = binding.actionButton;
    Intrinsics.checkNotNullExpressionValue(buttonView, "actionButton");
    ExtensionsFunctionKt.setVisible(buttonView, true);
    TextView bdInstructionFail = binding.bdInstructionFail;
    Intrinsics.checkNotNullExpressionValue(bdInstructionFail, "bdInstructionFail");
    // Locale.ROOT keeps the lower-casing of the button name independent of the device locale. The
    // instructionLink text comes last so it can act as the clickable key below.
    String instruction = binding.root.getContext().getString(StringResIds.failInstructionPrefix) + " " + viewControl.getButtonLabel(testType).toLowerCase(Locale.ROOT) + " " + binding.root.getContext().getString(StringResIds.failInstructionConnector) + " " + viewControl.getStringRes(StringResIds.instructionLink);
    // key is looked up with the same id as the last part of instruction, so it always equals the
    // tail of that text.
    String key = viewControl.getStringRes(StringResIds.instructionLink);
    // The link colour is read with getAttrColor from the owner activity for AttrIds.colorAttr.
    int color = ExtensionsFunctionKt.getAttrColor(viewControl.owner, AttrIds.colorAttr);
    // Wrapping onSkip in SkipAction means a tap on the link runs the same callback as the back
    // arrow.
    ExtensionsFunctionKt.setClickableText(bdInstructionFail, instruction, key, color, new SkipAction(onSkip));
    AppCompatButton buttonView3 = binding.actionButton;
    Intrinsics.checkNotNullExpressionValue(buttonView3, "actionButton");
    // This call leaves the button hidden when bind returns, overriding the setVisible(true) above.
    ExtensionsFunctionKt.setVisible(buttonView3, false);
    // A plain listener, so every tap on the back arrow calls onSkip, unlike the one-time handlers
    // used elsewhere.
    binding.buttonDetectTopCustomActionBar.backButton.setOnClickListener(view -> skip(onSkip, view));
  }

  @Override
  public Object invoke(Object binding) {
    // An argument that is not a TestScreenBinding throws ClassCastException. Otherwise the result
    // is always Unit.
    bind((TestScreenBinding)(binding));
    return Unit.INSTANCE;
  }
  /**
   * Adapts onSkip to the Function0 that setClickableText expects.
   */
  public static final class SkipAction extends Lambda implements Function0 {
    /**
     * This is the exact callback the binder received. SkipAction adds no state of its own.
     */
    public final Function0<Unit> onSkip;

    public SkipAction(Function0<Unit> onSkip) {
      super(0);
      this.onSkip = onSkip;
    }

    @Override
    public Object invoke() {
      this.onSkip.invoke();
      return Unit.INSTANCE;
    }
  }
}
