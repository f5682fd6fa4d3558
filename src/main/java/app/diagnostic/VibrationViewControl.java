/*
 * Binds the vibration screen's ActivityVibrationBinding to the shared ViewController base, passing
 * the DialogFactory and the owning activity through unchanged.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds no behaviour of its own. The null checks run only after the superclass constructor has
 * already received all three arguments.
 */
public final class VibrationViewControl extends ViewController<ActivityVibrationBinding> {
    public VibrationViewControl(ActivityVibrationBinding binding, DialogFactory dialogController, androidx.appcompat.app.AppCompatActivity owner) {
        super(binding, dialogController, owner, null, 8);
        // A null binding is reported under the name "vb", not "binding".
        Intrinsics.checkNotNullParameter(binding, "vb");
        Intrinsics.checkNotNullParameter(dialogController, "dialogController");
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
