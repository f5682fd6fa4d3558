// A plain stand-in for com.google.android.play.core.integrity.IntegrityTokenResponse (of Google
// Play's integrity client, which only talks to Google Play's service on a phone), with only the
// members this project calls.
package com.google.android.play.core.integrity;

public final class IntegrityTokenResponse {
    private final String token;

    public IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
