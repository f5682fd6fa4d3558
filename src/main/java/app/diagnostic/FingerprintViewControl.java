/*
 * Ties ViewController to TestScreenBinding, the layout that the fingerprint binders act on, and
 * passes the binding, dialog factory and activity up unchanged. The superclass receives the
 * arguments before these null checks run, so ViewController sees a null argument first.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public final class FingerprintViewControl extends app.diagnostic.ViewController<TestScreenBinding> {
    public FingerprintViewControl(@NonNull TestScreenBinding viewBinding, @NonNull DialogFactory dialogController, @NonNull AppCompatActivity owner) {
        // The trailing null and 8 go to ViewController unchanged; nothing else is set up here.
        super(viewBinding, dialogController, owner, null, 8);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogController, "dialogController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
