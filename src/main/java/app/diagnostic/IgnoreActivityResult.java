/*
 * A one-argument function for ActivityResult values. invoke() casts its argument and null-checks
 * it, then returns Unit without using it. A non-ActivityResult argument throws ClassCastException.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import kotlin.Unit;

/**
 * One shared instance that ignores its argument and does nothing.
 */
public final class IgnoreActivityResult extends Lambda implements Function1 {
   public static final IgnoreActivityResult instance = new IgnoreActivityResult();

   public IgnoreActivityResult() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((ActivityResult) it, "it");
      return Unit.INSTANCE;
   }
}
