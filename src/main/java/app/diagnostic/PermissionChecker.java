package app.diagnostic;

import kotlin.coroutines.Continuation;

/**
 * Coroutine-style call whose Boolean result comes back through the continuation.
 */
public interface PermissionChecker {
    Object isPermitted(Continuation<? super Boolean> continuation);
}
