package app.diagnostic;

public final class BindingDialogController extends BaseViewControl<DialogViewBinding> {
	public BindingDialogController(DialogViewBinding viewBinding, DialogFactory dialogController, androidx.appcompat.app.c_2 owner) {
		// Adds nothing to BaseViewControl except fixing its last two arguments to null and 8.
		super(viewBinding, dialogController, owner, null, 8);
		gb.l_2.f(viewBinding, "viewBinding");
		gb.l_2.f(dialogController, "dialogController");
		gb.l_2.f(owner, "owner");
	}
}
