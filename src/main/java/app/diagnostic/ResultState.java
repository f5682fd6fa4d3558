/*
 * Two-state result marker, pending or done. Each state is a stateless subclass with one shared
 * instance that callers compare against.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultState {
   public ResultState() {
   }

   /**
    * Only forwards to the no-argument constructor; both subclasses pass null.
    */
   public ResultState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class PendingState extends ResultState {
      public static final ResultState.PendingState instance = new ResultState.PendingState();

      public PendingState() {
         super(null);
      }
   }

   public static final class DoneState extends ResultState {
      public static final ResultState.DoneState instance = new ResultState.DoneState();

      public DoneState() {
         super(null);
      }
   }
}
