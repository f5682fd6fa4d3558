/*
 * Immutable value object that bundles data content, exception detail and session metadata for a
 * log request. Equality, hashing and the string form each cover those three fields in declaration
 * order.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LogMobileObserveRequest {
    @NonNull
    public final DataContent dataContent;
    @NonNull
    public final ExceptionDetail exception;
    @NonNull
    public final SessionMetadata metadata;

    public LogMobileObserveRequest(
        @NonNull DataContent dataContent, @NonNull ExceptionDetail exception,
        @NonNull SessionMetadata metadata
    ) {
        // All three parts are required; a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(dataContent, "dataContent");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.dataContent = dataContent;
        this.exception = exception;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogMobileObserveRequest)) {
            return false;
        }
        LogMobileObserveRequest request = (LogMobileObserveRequest) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(dataContent, request.dataContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(exception, request.exception)) {
            return false;
        }
        return Intrinsics.areEqual(metadata, request.metadata);
    }

    @Override
    public int hashCode() {
        // Field hashes are combined with the multiplier 31, so equal requests hash equally; for
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (dataContent.hashCode() * 31 + exception.hashCode()) * 31 + metadata.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Each part is rendered with its own toString, so the output is only as detailed as those
        // types make it.
        return "LogMobileObserveRequest(dataContent=" + dataContent + ", exception=" + exception + ", metadata=" + metadata + ")";
    }
}
