/*
 * Asks the Play Integrity API for a token bound to a cloud project number and a fresh random
 * nonce, and turns the callback-based Task into a suspending call. The success listener completes
 * deferred with the token. The failure listener extracts a numeric error code from the exception
 * message, maps it to a localized string resource and completes deferred exceptionally. The
 * awaiting coroutine therefore either resumes with the token or throws.
 */
package app.diagnostic;

import android.content.Context;
import android.util.Log;

import java.security.SecureRandom;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * fetchToken returns deferred.await(continuation). Exactly one of the two listeners below should pass
 * a token or a Throwable into deferred.
 */
public final class PlayIntegrityService implements TokenRepository {
    public final Context context;
    public final IntegrityManager integrityManager;

    public PlayIntegrityService(Context context, IntegrityManager integrityManager) {
        this.context = context;
        this.integrityManager = integrityManager;
    }

    @Override
    public Object fetchToken(final String gcpNumber, Continuation<? super String> continuation) {
        // No parent job is given, so the deferred is not tied to any surrounding job.
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        IntegrityManager manager = this.integrityManager;
        // Long.parseLong throws NumberFormatException for a gcpNumber that is not a whole number,
        // and that throw leaves fetchToken before any request is sent.
        IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(gcpNumber));
        // 50 random alphanumeric characters used as the request nonce
        String nonce = "";
        SecureRandom random = new SecureRandom();
        int i = 0;
        while (i < 50) {
            i++;
            // nextInt(62) yields an index from 0 to 61, which covers the 62 characters of the
            // alphabet exactly, so each of the 50 rounds appends one character.
            nonce = Intrinsics.stringPlus(nonce, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        }
        manager.requestIntegrityToken(builder
                        .setNonce(nonce)
                        .build())
                .addOnSuccessListener(integrityTokenResponse -> {
                    String integrityToken = integrityTokenResponse.token();
                    deferred.complete(integrityToken);
                })
                .addOnFailureListener(exception -> {
                    String errorMessage = null;
                    // When the exception itself is null, errorMessage stays null and no lookup
                    // takes place.
                    if (exception != null) {
                        String message = exception.getMessage();
                        if (message == null) {
                            errorMessage = "Unknown Error";
                        } else {
                            try {
                                // The numeric error code is what is left after dropping newlines and everything from the first colon on
                                int code = Integer.parseInt(new Regex(":(.*)").replace(new Regex("\n").replace(message, ""), ""));
                                errorMessage = context.getString(
                                        code == -100 ? R.string.play_integrity_signin_needed :
                                                switch (code) {
                                                    case -1 -> R.string.play_integrity_internal_error;
                                                    case 0 -> R.string.app_not_installed_via_google_play;
                                                    case -2 -> R.string.play_integrity_app_uid_mismatch;
                                                    case -3 ->
                                                            R.string.play_integrity_package_name_mismatch;
                                                    case -4 ->
                                                            R.string.play_integrity_cloud_project_number_is_invalid;
                                                    case -5 ->
                                                            R.string.play_integrity_app_certificate_mismatch;
                                                    case -6 ->
                                                            R.string.play_integrity_app_certificate_missing;
                                                    case -7 -> R.string.play_integrity_app_inactive;
                                                    case -8 ->
                                                            R.string.play_integrity_play_services_out_of_date;
                                                    case -9 ->
                                                            R.string.play_integrity_play_store_out_of_date;
                                                    case -10 ->
                                                            R.string.play_integrity_google_play_billing_library_out_of_date;
                                                    case -11 ->
                                                            R.string.play_integrity_internet_out_of_date;
                                                    case -12 ->
                                                            R.string.play_integrity_play_not_installed;
                                                    case -13 ->
                                                            R.string.play_integrity_play_account_not_found;
                                                    default -> R.string.unknown_error;
                                                }
                                );
                            } catch (NumberFormatException formatException) {
                                errorMessage = context.getString(R.string.unknown_error);
                            }
                        }
                    }
                    Log.e("PlayIntegrityServices", "onFailure: error");
                    // The resulting Throwable makes await throw, so the caller sees the prefixed
                    // message rather than the original exception.
                    deferred.completeExceptionally(new Throwable(Intrinsics.stringPlus("Error getting integrity token: ", errorMessage)));
                });
        // Suspends until one of the listeners completes deferred.
        return deferred.await(continuation);
    }
}
