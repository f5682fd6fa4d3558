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
    public void onAuthenticationError(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        super.onAuthenticationError(i, charSequence);
        // Error codes 5 and 10 are reported with a MessageException. Any other code gives a plain
        // Throwable, for example code 3 with "x" gives " 3 x".
        if (i == 5 || i == 10) {
            this.resultCallback.invoke(new Resource.Failure(null, new MessageException("user put app to background"), 1));
        } else {
            this.resultCallback.invoke(new Resource.Failure(null, new Throwable(" " + i + ' ' + ((Object) charSequence)), 1));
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
        // Only authentication type 2 counts as success. Any other type is reported as a failure
        // with a blank message.
        this.resultCallback.invoke(result.getAuthenticationType() == 2 ? new Resource.Success(Boolean.TRUE) : new Resource.Failure(null, new Throwable(" "), 1));
    }
}
