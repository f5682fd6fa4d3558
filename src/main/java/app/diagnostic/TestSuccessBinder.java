package app.diagnostic;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Switches the button-detect view to its failure layout: it hides infoTestSuccess and the progress
 * bar, shows infoTestFail and sets the status text.
 */
public final class TestSuccessBinder extends gb.m_2 implements fb.l_2 {
	public final TestDialogBinder dialogBinder;

	public TestSuccessBinder(TestDialogBinder dialogBinder) {
		super(1);
		this.dialogBinder = dialogBinder;
	}

	@Override
	final public Object i(Object p1) {
		ButtonDetectBinding binding = (ButtonDetectBinding) p1;
		gb.l_2.f(binding, "$this$withBinding");
		LinearLayout infoTestSuccess = binding.buttonDetectInfoTestSuccess.infoTestSuccess;
		ExtensionsFunctionKt.setVisible(infoTestSuccess, false);
		LinearLayout infoTestFail = binding.buttonDetectInfoTestSuccess.infoTestFail;
		ExtensionsFunctionKt.setVisible(infoTestFail, true);
		binding.statusText.setText(dialogBinder.getString(ResourceIds2.resIdSmallE));
		ProgressBar progressBar = binding.progressBar;
		ExtensionsFunctionKt.setVisible(progressBar, false);
		return ua.t_2.a;
	}
}
