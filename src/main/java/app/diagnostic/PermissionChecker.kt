/*
 * A single suspending check, so callers must invoke it from a coroutine or another suspend
 * function.
 */
package app.diagnostic

/**
 * Coroutine call whose Boolean result comes back when it resumes.
 */
interface PermissionChecker {
    suspend fun isPermitted(): Boolean
}
