/*
 * Ties a TestLayoutBinding screen to the shared ViewController, passing the binding, dialog
 * factory and activity through unchanged.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class TestLayoutViewControl extends ViewController<TestLayoutBinding> {
   public TestLayoutViewControl(TestLayoutBinding viewBinding, DialogFactory dialogController, androidx.appcompat.app.AppCompatActivity owner) {
      // Mask 8 with a null scope makes the parent use the owner's lifecycle scope.
      super(viewBinding, dialogController, owner, null, 8);
      // These checks run after super(), so a null argument has already reached ViewController.
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      Intrinsics.checkNotNullParameter(dialogController, "dialogController");
      Intrinsics.checkNotNullParameter(owner, "owner");
   }
}
