// A plain stand-in for com.google.android.play.core.integrity.IntegrityTokenRequest (of Google
// Play's integrity client, which only talks to Google Play's service on a phone), with only the
// members this project calls: a nonce and an optional cloud project number (null when not set).
package com.google.android.play.core.integrity;

public final class IntegrityTokenRequest {
    private final String nonce;
    private final Long cloudProjectNumber;

    private IntegrityTokenRequest(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String nonce() {
        return nonce;
    }

    public Long cloudProjectNumber() {
        return cloudProjectNumber;
    }

    public static final class Builder {
        private String nonce;
        private Long cloudProjectNumber;

        private Builder() {
        }

        public Builder setCloudProjectNumber(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
            return this;
        }

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public IntegrityTokenRequest build() {
            return new IntegrityTokenRequest(nonce, cloudProjectNumber);
        }
    }
}
