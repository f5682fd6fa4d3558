/*
 * Models the result of a measured check as four states that observers tell apart by type. The two
 * singleton states carry nothing, SuccessState carries a long reading and FailState carries the
 * Throwable that ended the run. SuccessState and FailState compare by their payload, while the
 * singletons rely on identity.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of a timed result: idle, loading, success carrying a long, or failure carrying a
 * Throwable.
 */
public abstract class MeasuredState {
   public MeasuredState() {
   }

   /**
    * Stateless singleton without equals, so only INSTANCE should be used.
    */
   public static final class IdleState extends MeasuredState {
      @NonNull
      public static final IdleState INSTANCE;

      /**
       * A second instance made through this constructor is never equal to INSTANCE.
       */
      public IdleState() {
         super();
      }

      static {
         IdleState state = new IdleState();
         INSTANCE = state;
      }
   }

   /**
    * Equal to another SuccessState exactly when the long values match. For example,
    * SuccessState(5) equals another SuccessState(5) but not SuccessState(6), and equal states
    * share a hash.
    */
   public static final class SuccessState extends MeasuredState {
      public final long value;

      public SuccessState(long value) {
         super();
         this.value = value;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SuccessState)) {
            return false;
         } else {
            SuccessState state = (SuccessState)other;
            return this.value == state.value;
         }
      }

      @Override
      public int hashCode() {
         // Long.hashCode folds the high and low 32 bits together. Example: a value of 5 hashes to
         // 5.
         return java.lang.Long.hashCode(this.value);
      }

      @NonNull
      @Override
      public String toString() {
         // Prints as Success, not SuccessState.
         return "Success(value=" + this.value + ")";
      }
   }

   /**
    * Stateless marker like IdleState; it has no equals override, so it compares by identity and
    * INSTANCE is the shared value.
    */
   public static final class LoadingState extends MeasuredState {
      @NonNull
      public static final LoadingState INSTANCE;

      public LoadingState() {
         super();
      }

      static {
         LoadingState state = new LoadingState();
         INSTANCE = state;
      }
   }

   /**
    * The constructor rejects a null exception, so exception is never null and hashCode and
    * toString use it without a check.
    */
   public static final class FailState extends MeasuredState {
      @NonNull
      public final Throwable exception;

      public FailState(@NonNull Throwable exception) {
         super();
         Intrinsics.checkNotNullParameter(exception, "exception");
         this.exception = exception;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FailState)) {
            return false;
         } else {
            FailState state = (FailState)other;
            // Throwable equality is identity, so only the same exception object matches.
            return Intrinsics.areEqual(this.exception, state.exception);
         }
      }

      @Override
      public int hashCode() {
         return this.exception.hashCode();
      }

      @NonNull
      @Override
      public String toString() {
         // Uses the Throwable's own toString, so the text carries its class and message.
         return "Fail(exception=" + this.exception + ")";
      }
   }
}
