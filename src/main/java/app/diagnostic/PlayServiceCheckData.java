/*
 * Value object that pairs an integrity token with a gcp number, comparing and hashing on both
 * fields.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;

public final class PlayServiceCheckData {
    public final String token;
    public final String gcpNumber;

    public PlayServiceCheckData(String token, String gcpNumber) {
        this.token = token;
        this.gcpNumber = gcpNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayServiceCheckData)) {
            return false;
        }

        PlayServiceCheckData otherData = (PlayServiceCheckData) other;

        if (!Intrinsics.areEqual(this.token, otherData.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gcpNumber, otherData.gcpNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // equals tolerates null fields, but hashCode needs both to be non-null. For example, token
        // "a" and gcpNumber "b" give 31 * 97 + 98 = 3105.
        int hashCode = this.token.hashCode();
        return this.gcpNumber.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        return "PlayServiceCheckData(token=" + this.token + ", gcpNumber=" + this.gcpNumber + ")";
    }
}
