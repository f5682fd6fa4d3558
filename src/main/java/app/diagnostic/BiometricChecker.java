package app.diagnostic;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BiometricChecker {

    boolean isAvailable();

    boolean isHaveAnyBiometric();

    BiometricStatus getAuthStatus();

    BiometricStatus getEnrollStatus();

    /**
     * The result is delivered through callback as a Resource rather than returned.
     */
    void queryBiometric(@NonNull Context context, @NonNull fb.l_2<? super Resource<Boolean>, ua.t_2> callback);

}
