/*
 * Lists the five statuses that a biometric availability or enrollment check can report.
 */
package app.diagnostic;

public enum BiometricStatus {
    AVAILABLE,
    NOT_SUPPORTED,
    FAIL_UNAVAILABLE,
    NEED_ENROLL,
    SECURITY_UPDATES_FIRST
}
