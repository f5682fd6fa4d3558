/*
 * View controller for the camera test screen. It adds no members and only forwards its binding,
 * dialog factory and owner to ViewController, leaving the fourth argument at its default.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class CameraTestViewControl extends ViewController<CameraTestBinding> {
    public CameraTestViewControl(CameraTestBinding cameraTestBinding, DialogFactory dialogFactory, androidx.appcompat.app.AppCompatActivity owner) {
        // Java requires the super call to come first, so the parent receives these arguments
        // before the null checks below run.
        super(cameraTestBinding, dialogFactory, owner, null, 8);
        Intrinsics.checkNotNullParameter(cameraTestBinding, "vb");
        Intrinsics.checkNotNullParameter(dialogFactory, "dialogController");
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
