/*
 * Represents an operation's outcome as either Success with a state, or Failure with an optional
 * state and a required error. Both variants compare by their fields, so equal states and errors
 * give equal results, and a null state hashes as 0.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {

	public Resource() {
	}

	public Resource(DefaultConstructorMarker marker) {
		this();
	}

	public static final class Success<T> extends Resource<T> {
		public final T state;

		public Success(T state) {
			// Routes through the marker constructor, which simply calls the no-argument one.
			super(null);
			this.state = state;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Success)) return false;
			Success success = (Success) other;
			if (!Intrinsics.areEqual(this.state, success.state)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			T t = this.state;
			return (t != null ? t.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "SUCCESS(state=" + state + ")";
		}
	}

	public static final class Failure<T> extends Resource<T> {
		public final T state;
		public final Throwable error;

		public Failure(T state, Throwable throwable) {
			super(null);
			// The error must be non-null, which lets hashCode call error.hashCode() without a null
			// check.
			Intrinsics.checkNotNullParameter(throwable, "error");
			this.state = state;
			this.error = throwable;
		}

		// Default-argument constructor: the state is always null.
		public Failure(Object state, Throwable throwable, int mask) {
			this(null, throwable);
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Failure)) return false;
			Failure failure = (Failure) other;
			if (!Intrinsics.areEqual(this.state, failure.state)) return false;
			if (!Intrinsics.areEqual(this.error, failure.error)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			T t = this.state;
			// The hash is the state hash times 31 plus the error hash; for example, a null state
			// and an error hashing to 7 give 0*31+7 = 7.
			return ((t != null ? t.hashCode() : 0) * 31) + this.error.hashCode();
		}

		@Override
		public String toString() {
			return "FAILURE(state=" + state + ", error=" + error + ")";
		}
	}
}
