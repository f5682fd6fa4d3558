package app.diagnostic;

public final class SimViewControl extends ViewController<TestLayoutBinding> {
   public SimViewControl(TestLayoutBinding viewBinding, DialogController dialogController, androidx.appcompat.app.c_2 owner) {
      // Mask 8 with a null scope makes the parent use the owner's lifecycle scope.
      super(viewBinding, dialogController, owner, null, 8);
      gb.l_2.f(viewBinding, "viewBinding");
      gb.l_2.f(dialogController, "dialogController");
      gb.l_2.f(owner, "owner");
   }
}
