package app.diagnostic;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps BiometricManager results onto BiometricStatus and shows a BiometricPrompt.
 */
public final class BiometricChecker2 implements BiometricChecker {
  
  public final Context context;
  public final BiometricManager biometricManager;
  
  public BiometricChecker2(Context owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    this.context = owner;

    BiometricManager manager = BiometricManager.from(owner);
    Intrinsics.checkNotNullExpressionValue(manager, "from(owner)");
    this.biometricManager = manager;
  }
  
  @Override
  public BiometricStatus getAuthStatus() {
    // 255 is Authenticators.BIOMETRIC_WEAK, so any class of biometric counts here.
    return mapStatus(255);
  }
  
  @Override
  public BiometricStatus getEnrollStatus() {
    // 15 is Authenticators.BIOMETRIC_STRONG, so only strong biometrics count.
    return mapStatus(15);
  }
  
  @Override
  public boolean isAvailable() {
    return mapStatus(15) == BiometricStatus.AVAILABLE;
  }
  
  @Override
  public boolean isHaveAnyBiometric() {
    return mapStatus(255) != BiometricStatus.NOT_SUPPORTED;
  }
  
  public final BiometricStatus mapStatus(int authType) {
    // The codes are BIOMETRIC_SUCCESS (0), NONE_ENROLLED (11), NO_HARDWARE (12), UNSUPPORTED (-2),
    // SECURITY_UPDATE_REQUIRED (15), STATUS_UNKNOWN (-1) and HW_UNAVAILABLE (1). Any other code
    // throws.
    int statusCode = biometricManager.canAuthenticate(authType);
    if (statusCode == 0) return BiometricStatus.AVAILABLE;
    if (statusCode == 11) return BiometricStatus.NEED_ENROLL;
    if (statusCode == 12 || statusCode == -2) return BiometricStatus.NOT_SUPPORTED;
    if (statusCode == 15) return BiometricStatus.SECURITY_UPDATES_FIRST;
    if (statusCode == -1 || statusCode == 1) return BiometricStatus.FAIL_UNAVAILABLE;
    throw new IllegalArgumentException("Unexpected Error Check Your Api");
  }
  
  
  @Override
  public void queryBiometric(Context owner, Function1<? super Resource<Boolean>, Unit> onResult) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    
    Executor executor = ContextCompat.getMainExecutor(owner);
    Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(owner)");
    // BiometricPrompt needs an activity to host its UI, so any other Context is rejected.
    if (!(owner instanceof AppCompatActivity)) {
      throw new IllegalArgumentException("context receive not from activity, biometric core need activity context");
    }
    AppCompatActivity activity = (AppCompatActivity) owner;
    
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    // Callbacks run on the main executor, so onResult is invoked on the main thread.
    BiometricPrompt prompt = new BiometricPrompt(activity, executor, new BiometricAuthCallback(onResult));
    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
      .setTitle(activity.getString(ResourceIds2.biometricPromptTitle))
      .setSubtitle(activity.getString(ResourceIds2.biometricPromptSubtitle))
      .setNegativeButtonText(activity.getString(ResourceIds2.biometricPromptCancel))
      .setConfirmationRequired(true)
      .build();
    Intrinsics.checkNotNullExpressionValue(promptInfo, "Builder()\n        .setTi\u2026ed(true)\n        .build()");
    prompt.authenticate(promptInfo);
  }
  

}
