package app.diagnostic;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Shows the passed result: the action button and fail panel are hidden, the success panel is shown
 * and the passed title is set. Unlike the failure path, no toast appears.
 */
public final class ShowActionButtonsAction extends gb.m_2 implements fb.l_2 {

  public final TorchViews binding;

  public ShowActionButtonsAction(TorchViews binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public Object i(Object p1) {
    TorchViewBinding torchViewBinding = (TorchViewBinding) p1;
    gb.l_2.f(torchViewBinding, "$this$withBinding");
    AppCompatButton actionButton = torchViewBinding.button;
    gb.l_2.e(actionButton, "actionButton");
    // Hide the button before switching panels, so only the success panel remains visible.
    ExtensionsFunctionKt.setVisible(actionButton, false);
    LinearLayout buttonDetectInfoTestSuccess = torchViewBinding.buttonInfo.infoTestSuccess;
    gb.l_2.e(buttonDetectInfoTestSuccess, "buttonDetectInfoTestSuccess.infoTestSuccess");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestSuccess, true);
    LinearLayout buttonDetectInfoTestError = torchViewBinding.buttonInfo.infoTestFail;
    gb.l_2.e(buttonDetectInfoTestError, "buttonDetectInfoTestSuccess.infoTestFail");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestError, false);
    torchViewBinding.title.setText(binding.getString(ResourceIds2.testPassedMessage));
    return ua.t_2.a;
  }
}
