/*
 * Base for screen controllers that hold a view binding, a dialog factory, the hosting activity and
 * a coroutine scope. withBinding schedules a block against the binding on the main dispatcher and
 * returns the binding at once. getStringRes resolves string resources through the activity. The
 * mask constructor supplies the activity's lifecycle scope when the caller leaves the scope out.
 */
package app.diagnostic;

public abstract class ViewController<Vb extends androidx.viewbinding.ViewBinding> {
   public final Vb binding;
   public final DialogFactory dialogController;
   public final androidx.appcompat.app.AppCompatActivity owner;
   public final kotlinx.coroutines.CoroutineScope lifeCycleScope;

   public ViewController(Vb binding, DialogFactory dialogController, androidx.appcompat.app.AppCompatActivity owner, kotlinx.coroutines.CoroutineScope lifeCycleScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "viewBinding");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogController, "dialogController");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeCycleScope, "lifeCycleScope");
      this.binding = binding;
      this.dialogController = dialogController;
      this.owner = owner;
      this.lifeCycleScope = lifeCycleScope;
   }

   // bit 8 of the mask selects the owner's lifecycle scope instead of the given one
   public ViewController(androidx.viewbinding.ViewBinding binding, DialogFactory dialogController, androidx.appcompat.app.AppCompatActivity owner, kotlinx.coroutines.CoroutineScope lifeCycleScope, int defaultsMask) {
      // With defaultsMask 8, the passed lifeCycleScope is ignored and may be null. With 0, it is
      // used as given and must be non-null, or the main constructor throws.
      this((Vb) binding, dialogController, owner, (defaultsMask & 8) != 0 ? androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner) : lifeCycleScope);
   }

   public final Vb withBinding(kotlin.jvm.functions.Function1<? super Vb, kotlin.Unit> block) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
      Vb bindingAfterRunning = this.binding;
      // The block runs inside the launched coroutine, after dispatch to the main thread, so
      // callers get the binding back before the block has run. If the scope is already cancelled,
      // the block is skipped.
      kotlinx.coroutines.BuildersKt.launch(this.lifeCycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new WithBindingAction(block, bindingAfterRunning, null));
      return bindingAfterRunning;
   }

   public final String getStringRes(int stringId) {
      String string = this.owner.getString(stringId);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "owner.getString(stringId)");
      return string;
   }
}
