/*
 * Function1 on CameraTestBinding that marks the camera test as passed by toggling the two rows of
 * cm2InfoContainer. It is the counterpart of CameraFailBinder.
 */
package app.diagnostic;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * A shared stateless instance. It shows the success info row and hides the failure row, so the two
 * are never visible together.
 */
public final class CameraSuccessBinder extends Lambda<Unit> implements Function1<CameraTestBinding, Unit> {
    /**
     * The field is named instance in lower case, unlike INSTANCE in the button binders, so callers
     * must use this exact name.
     */
    public static final CameraSuccessBinder instance = new CameraSuccessBinder();

    public CameraSuccessBinder() {
        super(1);
    }

    @Override
    public Unit invoke(CameraTestBinding binding) {
        // infoText is left as it was, so fail text set earlier stays in place.
        LinearLayout infoTestSuccess = binding.cm2InfoContainer.infoTestSuccess;
        ExtensionsFunctionKt.setVisible(infoTestSuccess, true);
        LinearLayout infoTestFail = binding.cm2InfoContainer.infoTestFail;
        ExtensionsFunctionKt.setVisible(infoTestFail, false);
        return Unit.INSTANCE;
    }
}
