package app.diagnostic;

import kotlin.coroutines.Continuation;

public interface TokenRepository {
    /**
     * Compiled form of a suspend function. It returns the token, or the coroutine suspension
     * marker while the token is delivered later through continuation.
     */
    Object fetchToken(String hash, Continuation<? super String> continuation);
}
