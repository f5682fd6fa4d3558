// A plain stand-in for com.google.android.play.core.integrity.IntegrityManagerFactory (of Google
// Play's integrity client, which only talks to Google Play's service on a phone), with only the
// members this project calls. In place of Google Play, its IntegrityManager makes the token itself:
//
//   token = base64url, without padding, of the UTF-8 bytes of "<cloudProjectNumber>.<nonce>"
//
// e.g. cloud project number 123 and nonce "abc" give base64url("123.abc") = "MTIzLmFiYw". A backend
// decodes it (java.util.Base64.getUrlDecoder()) and splits it at the first '.'. A request without a
// cloud project number fails with IntegrityServiceException -16 (cloud project number is invalid),
// one with a missing or empty nonce with -10 (nonce too short). Either way the result comes as a
// completed play-services Task, whose listeners run on the main thread.
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager() {
            @Override
            public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
                Long cloudProjectNumber = request.cloudProjectNumber();
                String nonce = request.nonce();
                if (cloudProjectNumber == null) {
                    return Tasks.forException(
                            new IntegrityServiceException(-16, "Cloud project number is invalid"));
                }
                if (nonce == null || nonce.isEmpty()) {
                    return Tasks.forException(
                            new IntegrityServiceException(-10, "Nonce is too short"));
                }
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(
                        (cloudProjectNumber + "." + nonce).getBytes(StandardCharsets.UTF_8));
                return Tasks.forResult(new IntegrityTokenResponse(token));
            }
        };
    }
}
