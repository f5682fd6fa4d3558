/*
 * Kotlin function object applied to a TestScreenBinding to show a failed result. It is the
 * counterpart of BleSuccessBinder, which toggles the same two panes the other way. Its one string
 * is looked up through BleViewControl.
 */
package app.diagnostic;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the button-detect view to its failure layout: it hides infoTestSuccess and the progress
 * bar, shows infoTestFail and sets the status text.
 */
public final class BleFailBinder extends Lambda<Unit> implements Function1<TestScreenBinding, Unit> {
	public final BleViewControl viewControl;

	public BleFailBinder(BleViewControl viewControl) {
		super(1);
		this.viewControl = viewControl;
	}

	@Override
	final public Unit invoke(TestScreenBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
		LinearLayout infoTestSuccess = binding.buttonDetectInfoTestSuccess.infoTestSuccess;
		// The success pane is hidden and the fail pane shown in the same call, so only one of the
		// two is visible afterwards.
		ExtensionsFunctionKt.setVisible(infoTestSuccess, false);
		LinearLayout infoTestFail = binding.buttonDetectInfoTestSuccess.infoTestFail;
		ExtensionsFunctionKt.setVisible(infoTestFail, true);
		// Unlike BleSuccessBinder, the title is left unchanged and only the info text is replaced.
		binding.buttonDetectInfoTestSuccess.infoText.setText(viewControl.getStringRes(StringResIds.resIdSmallE));
		ProgressBar progressBar = binding.progressBar;
		ExtensionsFunctionKt.setVisible(progressBar, false);
		return Unit.INSTANCE;
	}
}
