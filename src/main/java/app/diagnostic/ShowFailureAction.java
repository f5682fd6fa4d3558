package app.diagnostic;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Shows the torch test's failed result on the binding and pops the error message as a toast.
 */
public final class ShowFailureAction extends gb.m_2 implements fb.l_2 {

  public final TorchViews binding;

  public final UiState.FailState failure;

  public ShowFailureAction(TorchViews binding, UiState.FailState failure) {
    super(1);
    this.binding = binding;
    this.failure = failure;
  }

  @Override
  public Object i(Object p1) {
    TorchViewBinding torchViewBinding = (TorchViewBinding) p1;
    gb.l_2.f(torchViewBinding, "$this$withBinding");
    AppCompatButton actionButton = torchViewBinding.button;
    gb.l_2.e(actionButton, "actionButton");
    // The button and the success panel are hidden before the fail panel is shown, so only one
    // result panel is visible at a time.
    ExtensionsFunctionKt.setVisible(actionButton, false);
    LinearLayout buttonDetectInfoTestSuccess = torchViewBinding.buttonInfo.infoTestSuccess;
    gb.l_2.e(buttonDetectInfoTestSuccess, "buttonDetectInfoTestSuccess.infoTestSuccess");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestSuccess, false);
    LinearLayout buttonDetectInfoTestError = torchViewBinding.buttonInfo.infoTestFail;
    gb.l_2.e(buttonDetectInfoTestError, "buttonDetectInfoTestSuccess.infoTestFail");
    ExtensionsFunctionKt.setVisible(buttonDetectInfoTestError, true);
    torchViewBinding.title.setText(binding.getString(ResourceIds2.testFailedMessage));
    Context context = binding.context;
    // A duration of 1 is Toast.LENGTH_LONG. The text comes from the stored failure's error
    // message.
    Toast.makeText(context, failure.error.getMessage(), 1).show();
    return ua.t_2.a;
  }
}
