/*
 * Models a camera check as four states. Idle, Loading and Success are single shared instances,
 * while Failure carries the Throwable that ended the check, so callers tell the states apart by
 * type.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public abstract class CameraCheckState {
    public CameraCheckState() {
    }

    public static final class Failure extends CameraCheckState {

        public final Throwable exception;

        public Failure(Throwable exception) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CameraCheckState.Failure)) {
                return false;
            }
            CameraCheckState.Failure that = (CameraCheckState.Failure) other;
            // Two failures are equal only when their exceptions are equal, and hashCode below
            // hashes that same exception to stay consistent with this.
            if (!Intrinsics.areEqual(this.exception, that.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Fail(exception=" + this.exception + ')';
        }
    }

    public static final class Idle extends CameraCheckState {

        /**
         * Idle, Loading and Success do not override equals, so they compare by identity and are
         * meant to be used through INSTANCE.
         */
        public static final Idle INSTANCE = new CameraCheckState.Idle();
    }

    public static final class Loading extends CameraCheckState {

        public static final Loading INSTANCE = new CameraCheckState.Loading();
    }

    public static final class Success extends CameraCheckState {

        public static final Success INSTANCE = new CameraCheckState.Success();
    }
}
