package app.diagnostic;

public abstract class ViewController<Vb extends g2.a_2> {
   public final Vb binding;
   public final DialogController dialogController;
   public final androidx.appcompat.app.c_2 owner;
   public final pb.k0_2 lifeCycleScope;

   public ViewController(Vb binding, DialogController dialogController, androidx.appcompat.app.c_2 owner, pb.k0_2 lifeCycleScope) {
      gb.l_2.f(binding, "viewBinding");
      gb.l_2.f(dialogController, "dialogController");
      gb.l_2.f(owner, "owner");
      gb.l_2.f(lifeCycleScope, "lifeCycleScope");
      this.binding = binding;
      this.dialogController = dialogController;
      this.owner = owner;
      this.lifeCycleScope = lifeCycleScope;
   }

   // bit 8 of the mask selects the owner's lifecycle scope instead of the given one
   public ViewController(g2.a_2 binding, DialogController dialogController, androidx.appcompat.app.c_2 owner, pb.k0_2 lifeCycleScope, int defaultsMask) {
      this((Vb) binding, dialogController, owner, (defaultsMask & 8) != 0 ? androidx.lifecycle.t_2.a(owner) : lifeCycleScope);
   }

   /**
    * The binding is returned at once. block runs later through WithBindingAction on
    * lifeCycleScope, so the caller cannot rely on it having run.
    */
   public final Vb withBinding(fb.l_2<? super Vb, ua.t_2> block) {
      gb.l_2.f(block, "block");
      Vb bindingAfterRunning = this.binding;
      pb.g_2.d(this.lifeCycleScope, pb.z0_2.c(), null, new WithBindingAction(block, bindingAfterRunning, null), 2, null);
      return bindingAfterRunning;
   }

   /**
    * Resolves the id through owner, so it only works while owner is usable for resources.
    */
   public final String getStringRes(int stringId) {
      String string = this.owner.getString(stringId);
      gb.l_2.e(string, "owner.getString(stringId)");
      return string;
   }
}
