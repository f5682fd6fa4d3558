/*
 * Binds the test list screen's ActivityTestListBinding to ViewController, together with the dialog
 * factory and activity that show it.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class TestListViewControl extends ViewController<ActivityTestListBinding> {
	public TestListViewControl(ActivityTestListBinding viewBinding, DialogFactory dialogController, androidx.appcompat.app.AppCompatActivity owner) {
		// Adds nothing to ViewController except fixing its last two arguments to null and 8.
		super(viewBinding, dialogController, owner, null, 8);
		// Checked only after super() returns, so ViewController sees a null first.
		Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
		Intrinsics.checkNotNullParameter(dialogController, "dialogController");
		Intrinsics.checkNotNullParameter(owner, "owner");
	}
}
