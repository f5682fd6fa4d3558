/*
 * Two-case result type: SUCCESS holds an optional state, and FAILURE holds an optional state plus
 * a required Throwable. Each case has its own value equality, hash and toString, and a SUCCESS
 * never equals a FAILURE, even with the same state.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public Result() {
    }

    public static final class SUCCESS<T> extends Result<T> {
        /**
         * May be null; a null state hashes to 0.
         */
        @Nullable
        public final T state;

        public SUCCESS(@Nullable T state) {
            super();
            this.state = state;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Because of erasure this is a raw check, so two SUCCESS objects with different type
            // arguments but equal states are equal.
            if (!(other instanceof Result.SUCCESS)) {
                return false;
            }
            Result.SUCCESS<?> success = (Result.SUCCESS<?>) other;
            return Intrinsics.areEqual(state, success.state);
        }

        @Override
        public int hashCode() {
            T value = this.state;
            return value == null ? 0 : value.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "SUCCESS(state=" + state + ")";
        }
    }

    public static final class FAILURE<T> extends Result<T> {
        @Nullable
        public final T state;
        @NonNull
        public final Throwable error;

        public FAILURE(@Nullable T state, @NonNull Throwable error) {
            super();
            // Only error is required; state may be null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.state = state;
            this.error = error;
        }

        /** Creates a failure without a state. */
        public FAILURE(@Nullable Object state, @NonNull Throwable error, int defaults) {
            this(null, error);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result.FAILURE)) {
                return false;
            }
            Result.FAILURE<?> failure = (Result.FAILURE<?>) other;
            if (!Intrinsics.areEqual(state, failure.state)) {
                return false;
            }
            // Throwable does not override equals, so two failures match only when they hold the
            // same error instance.
            return Intrinsics.areEqual(error, failure.error);
        }

        @Override
        public int hashCode() {
            T value = this.state;
            // For example, a null state and an error hash of 7 give 0*31+7 = 7.
            return (value == null ? 0 : value.hashCode()) * 31 + error.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "FAILURE(state=" + state + ", error=" + error + ")";
        }
    }
}
