package app.diagnostic;

import runtime.Checks;

public final class ViewBindingDialog extends BaseViewControl<CameraTestBinding> {
    public ViewBindingDialog(CameraTestBinding cameraTestBinding, DialogFactory dialogFactory, androidx.appcompat.app.c_2 owner) {
        // Java requires the super call to come first, so the parent receives these arguments
        // before the null checks below run.
        super(cameraTestBinding, dialogFactory, owner, null, 8);
        Checks.requireParameter(cameraTestBinding, "vb");
        Checks.requireParameter(dialogFactory, "dialogController");
        Checks.requireParameter(owner, "owner");
    }
}
