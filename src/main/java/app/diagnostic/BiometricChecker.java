/*
 * Declares how callers check biometric hardware and enrollment, and how they query biometrics
 * asynchronously.
 */
package app.diagnostic;

import android.content.Context;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BiometricChecker {

    boolean isAvailable();

    boolean isHaveAnyBiometric();

    BiometricStatus getAuthStatus();

    BiometricStatus getEnrollStatus();

    /**
     * The answer is delivered to the callback as a Boolean Resource rather than returned.
     */
    void queryBiometric(@NonNull Context context, @NonNull Function1<? super Resource<Boolean>, Unit> callback);

}
