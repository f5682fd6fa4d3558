/*
 * Immutable value holding an HTTP method, endpoint, request payload and response payload as
 * strings. The constructor rejects null for all four, so equals, hashCode and toString can use
 * every field without null handling, and two instances are equal exactly when all four strings
 * match.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class DataContent {
    public final String endpoint;
    public final String method;
    public final String requestPayload;
    public final String responsePayload;

    /**
     * The parameters come in the order method, endpoint, request, response, which is not the order
     * in which the fields are declared.
     */
    public DataContent(String method, String endpoint, String requestPayload, String responsePayload) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(requestPayload, "requestPayload");
        Intrinsics.checkNotNullParameter(responsePayload, "responsePayload");
        this.method = method;
        this.endpoint = endpoint;
        this.requestPayload = requestPayload;
        this.responsePayload = responsePayload;
    }

    /**
     * Fields are compared in the same order they are hashed, and the first mismatch stops the
     * check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataContent)) {
            return false;
        }
        DataContent dataContent = (DataContent) obj;
        if (!Intrinsics.areEqual(this.method, dataContent.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, dataContent.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestPayload, dataContent.requestPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responsePayload, dataContent.responsePayload)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes as ((m*31 + e)*31 + rq)*31 + rs, for example m=1, e=2, rq=3, rs=4
     * gives ((31+2)*31+3)*31+4 = 31810. Large values wrap in int arithmetic.
     */
    public int hashCode() {
        return (((((this.method.hashCode() * 31) + this.endpoint.hashCode()) * 31) + this.requestPayload.hashCode()) * 31) + this.responsePayload.hashCode();
    }

    public String toString() {
        return "DataContent(method=" + this.method + ", endpoint=" + this.endpoint + ", requestPayload=" + this.requestPayload + ", responsePayload=" + this.responsePayload + ")";
    }
}
