package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds no behaviour of its own. The null checks run only after the superclass constructor has
 * already received all three arguments.
 */
public final class TestDialog extends ViewController<ButtonTestBinding> {
    public TestDialog(ButtonTestBinding buttonTestBinding, DialogFactory dialogController, androidx.appcompat.app.AppCompatActivity owner) {
        super(buttonTestBinding, dialogController, owner, null, 8);
        Intrinsics.checkNotNullParameter(buttonTestBinding, "vb");
        Intrinsics.checkNotNullParameter(dialogController, "dialogController");
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
