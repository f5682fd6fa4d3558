/*
 * Immutable value holding an exception's name, message and stack trace as strings, with
 * value-based equals, hashCode and toString over all three.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionDetail {
    public final String exceptionMessage;
    public final String exceptionName;
    public final String exceptionStackTrace;

    /**
     * All three strings must be non-null; the constructor takes name, message, stackTrace, which
     * differs from the field declaration order.
     */
    public ExceptionDetail(String name, String message, String stackTrace) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        this.exceptionName = name;
        this.exceptionMessage = message;
        this.exceptionStackTrace = stackTrace;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExceptionDetail)) {
            return false;
        }
        ExceptionDetail exceptionDetail = (ExceptionDetail) other;
        // Equal only when all three strings match; an object of any other type is never equal.
        if (!Intrinsics.areEqual(this.exceptionName, exceptionDetail.exceptionName) || !Intrinsics.areEqual(this.exceptionMessage, exceptionDetail.exceptionMessage) || !Intrinsics.areEqual(this.exceptionStackTrace, exceptionDetail.exceptionStackTrace)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with hashes a, b, c for name, message and stack
        // trace the result is (a*31 + b)*31 + c, with int overflow wrapping silently.
        return (((this.exceptionName.hashCode() * 31) + this.exceptionMessage.hashCode()) * 31) + this.exceptionStackTrace.hashCode();
    }

    @Override
    public String toString() {
        return "ExceptionDetail(name=" + this.exceptionName + ", message=" + this.exceptionMessage + ", stackTrace=" + this.exceptionStackTrace + ')';
    }
}
