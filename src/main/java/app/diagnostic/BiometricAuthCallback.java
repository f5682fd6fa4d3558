package app.diagnostic;

import androidx.biometric.BiometricPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns biometric prompt outcomes into a Resource<Boolean> passed to the callback.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1<Resource<Boolean>, Unit> resultCallback;

    public BiometricAuthCallback(Function1<? super Resource<Boolean>, Unit> callback) {
        this.resultCallback = (Function1<Resource<Boolean>, Unit>) (Function1) callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // A cancel, by the system or the user, is reported with a MessageException. Any other code
        // gives a plain Throwable, for example code 3 with "x" gives " 3 x".
        if (errorCode == BiometricPrompt.ERROR_CANCELED || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            this.resultCallback.invoke(new Resource.Failure(null, new MessageException("user put app to background"), 1));
        } else {
            this.resultCallback.invoke(new Resource.Failure(null, new Throwable(" " + errorCode + ' ' + ((Object) errString)), 1));
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A failed attempt sends nothing to the callback; only an error or a success does.
        super.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        // Only a biometric authentication counts as success. Any other type is reported as a
        // failure with a blank message.
        this.resultCallback.invoke(result.getAuthenticationType() == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC ? new Resource.Success(Boolean.TRUE) : new Resource.Failure(null, new Throwable(" "), 1));
    }
}
