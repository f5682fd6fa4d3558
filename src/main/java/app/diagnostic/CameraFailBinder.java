/*
 * Function1 applied to a CameraTestBinding that puts the cm2 info container into its failed form
 * and fills infoText from test_fail_info. It keeps the CameraTestViewControl only to look up that
 * string.
 */
package app.diagnostic;

import android.widget.LinearLayout;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Switches the cm2 info container to its failure look: hides the success row, shows the fail row
 * and sets the fail text.
 */
public final class CameraFailBinder extends Lambda<Unit> implements Function1<CameraTestBinding, Unit> {
    public final CameraTestViewControl viewControl;

    public CameraFailBinder(CameraTestViewControl viewControl) {
        super(1);
        this.viewControl = viewControl;
    }

    @Override
    public Unit invoke(CameraTestBinding binding) {
        // The argument must be a CameraTestBinding, or the call throws ClassCastException.
        LinearLayout cm2InfoTestSuccess = binding.cm2InfoContainer.infoTestSuccess;
        ExtensionsFunctionKt.setVisible(cm2InfoTestSuccess, false);
        LinearLayout cm2InfoTestFail = binding.cm2InfoContainer.infoTestFail;
        ExtensionsFunctionKt.setVisible(cm2InfoTestFail, true);
        // The text is set after the rows are switched. CameraSuccessBinder leaves infoText
        // untouched, so this text stays until something else changes it.
        binding.cm2InfoContainer.infoText.setText(this.viewControl.getStringRes(R.string.test_fail_info));
        return Unit.INSTANCE;
    }
}
