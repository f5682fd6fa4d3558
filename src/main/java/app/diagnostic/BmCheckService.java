package app.diagnostic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine-style call that completes with no value once the check has run.
 */
public interface BmCheckService {
    @uc.f_2("bm.check")
    Object checkBm(Continuation<? super Unit> continuation);
}
