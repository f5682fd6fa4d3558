/*
 * Defines four diagnostic states: idle, ready, loading and failed. Each is a stateless subclass
 * with one shared static instance, so callers can pass these singletons around and compare against
 * them instead of building new objects.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DiagnosticState {
   public DiagnosticState() {
   }

   /**
    * Only forwards to the no-argument constructor; every subclass here calls it with null.
    */
   public DiagnosticState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class IdleState extends DiagnosticState {
      public static final DiagnosticState.IdleState instance = new DiagnosticState.IdleState();

      public IdleState() {
         super(null);
      }
   }

   public static final class ReadyState extends DiagnosticState {
      public static final DiagnosticState.ReadyState instance = new DiagnosticState.ReadyState();

      public ReadyState() {
         super(null);
      }
   }

   public static final class LoadingState extends DiagnosticState {
      public static final DiagnosticState.LoadingState instance = new DiagnosticState.LoadingState();

      public LoadingState() {
         super(null);
      }
   }

   public static final class FailedState extends DiagnosticState {
      public static final DiagnosticState.FailedState instance = new DiagnosticState.FailedState();

      public FailedState() {
         super(null);
      }
   }
}
