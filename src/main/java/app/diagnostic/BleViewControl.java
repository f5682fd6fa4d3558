/*
 * Wraps a TestScreenBinding in the shared ViewController base and also stores the lifecycle
 * coroutine scope it is given, so code that holds this control can launch work tied to the owner's
 * lifecycle.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

/**
 * View control over TestScreenBinding that also keeps the lifecycle coroutine scope.
 */
public final class BleViewControl extends ViewController<TestScreenBinding> {
   @NonNull
   public final LifecycleCoroutineScope lifecycleScope;

   public BleViewControl(
      @NonNull TestScreenBinding viewBinding,
      @NonNull DialogFactory dialogController,
      @NonNull AppCompatActivity owner,
      @NonNull LifecycleCoroutineScope lifecycleScope
   ) {
      // Leaves the fourth parameter at its default.
      super(viewBinding, dialogController, owner, null, 8);
      // These checks can only run after super, so a null argument reaches the base constructor
      // before any check throws.
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      Intrinsics.checkNotNullParameter(dialogController, "dialogController");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
      // The scope is stored only here. The super call above never receives it, so the base class
      // cannot use it.
      this.lifecycleScope = lifecycleScope;
   }
}
