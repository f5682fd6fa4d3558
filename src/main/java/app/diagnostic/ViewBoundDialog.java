package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public final class ViewBoundDialog extends app.diagnostic.ViewController<TorchViewBinding> {
    public ViewBoundDialog(@NonNull TorchViewBinding viewBinding, @NonNull DialogController dialogController, @NonNull AppCompatActivity owner) {
        // The trailing null and 8 go to ViewController unchanged; nothing else is set up here.
        super(viewBinding, dialogController, owner, null, 8);
        gb.l_2.f(viewBinding, "viewBinding");
        gb.l_2.f(dialogController, "dialogController");
        gb.l_2.f(owner, "owner");
    }
}
