package app.diagnostic;

import runtime.NullChecks;

/**
 * Adds no behaviour of its own. The null checks run only after the superclass constructor has
 * already received all three arguments.
 */
public final class TestDialog extends ViewController<ButtonTestBinding> {
    public TestDialog(ButtonTestBinding buttonTestBinding, DialogController dialogController, androidx.appcompat.app.c_2 owner) {
        super(buttonTestBinding, dialogController, owner, null, 8);
        NullChecks.checkParameter(buttonTestBinding, "vb");
        NullChecks.checkParameter(dialogController, "dialogController");
        NullChecks.checkParameter(owner, "owner");
    }
}
