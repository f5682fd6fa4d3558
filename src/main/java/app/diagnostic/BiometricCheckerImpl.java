/*
 * Answers biometric questions by asking androidx BiometricManager's canAuthenticate and
 * translating the returned code into BiometricStatus. It also shows a one-shot BiometricPrompt
 * whose outcome reaches the caller through BiometricAuthCallback. The four status queries differ
 * only in the authenticator class they pass to mapStatus and in how they read the result: weak for
 * general presence, strong for enrolment and availability. queryBiometric uses the activity passed
 * to it, not the stored context.
 */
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
public final class BiometricCheckerImpl implements BiometricChecker {
  
  public final Context context;
  /**
   * Obtained once from the constructor's context and reused by every status query.
   */
  public final BiometricManager biometricManager;
  
  public BiometricCheckerImpl(Context owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    this.context = owner;

    BiometricManager manager = BiometricManager.from(owner);
    Intrinsics.checkNotNullExpressionValue(manager, "from(owner)");
    this.biometricManager = manager;
  }
  
  @Override
  public BiometricStatus getAuthStatus() {
    // Any class of biometric counts here.
    return mapStatus(BiometricManager.Authenticators.BIOMETRIC_WEAK);
  }
  
  @Override
  public BiometricStatus getEnrollStatus() {
    // Only strong biometrics count.
    return mapStatus(BiometricManager.Authenticators.BIOMETRIC_STRONG);
  }
  
  @Override
  public boolean isAvailable() {
    // True only when a strong biometric is enrolled and usable. NEED_ENROLL,
    // SECURITY_UPDATES_FIRST and FAIL_UNAVAILABLE all give false.
    return mapStatus(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricStatus.AVAILABLE;
  }
  
  @Override
  public boolean isHaveAnyBiometric() {
    // Gives true unless the hardware is missing or unsupported, so a sensor with nothing enrolled
    // (NEED_ENROLL) or one that is currently unavailable still counts.
    return mapStatus(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricStatus.NOT_SUPPORTED;
  }
  
  public final BiometricStatus mapStatus(int authType) {
    // Any other code throws.
    int statusCode = biometricManager.canAuthenticate(authType);
    if (statusCode == BiometricManager.BIOMETRIC_SUCCESS) return BiometricStatus.AVAILABLE;
    if (statusCode == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) return BiometricStatus.NEED_ENROLL;
    if (statusCode == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE || statusCode == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED) return BiometricStatus.NOT_SUPPORTED;
    if (statusCode == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) return BiometricStatus.SECURITY_UPDATES_FIRST;
    // An unknown status and unavailable hardware both end up as FAIL_UNAVAILABLE, so callers
    // cannot tell them apart.
    if (statusCode == BiometricManager.BIOMETRIC_STATUS_UNKNOWN || statusCode == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) return BiometricStatus.FAIL_UNAVAILABLE;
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
    // This activity, not the constructor's context, hosts the prompt and supplies its title,
    // subtitle and cancel text.
    AppCompatActivity activity = (AppCompatActivity) owner;
    
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    // Callbacks run on the main executor, so onResult is invoked on the main thread.
    BiometricPrompt prompt = new BiometricPrompt(activity, executor, new BiometricAuthCallback(onResult));
    // BiometricPrompt requires a negative button when device credentials are not allowed,
    // otherwise build() throws. Confirmation is required, so a passively accepted biometric such
    // as a face still needs an explicit tap.
    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
      .setTitle(activity.getString(StringResIds.biometricPromptTitle))
      .setSubtitle(activity.getString(StringResIds.biometricPromptSubtitle))
      .setNegativeButtonText(activity.getString(StringResIds.biometricPromptCancel))
      .setConfirmationRequired(true)
      .build();
    Intrinsics.checkNotNullExpressionValue(promptInfo, "Builder()\n        .setTi\u2026ed(true)\n        .build()");
    // authenticate returns at once. The outcome arrives later through BiometricAuthCallback, which
    // holds onResult.
    prompt.authenticate(promptInfo);
  }
  

}
