/*
 * Declares validateIntegrity, which takes a session id and reports through a callback of
 * Laku6CoreApiState carrying a Boolean. The wildcard accepts callbacks typed for any supertype of
 * that state.
 */
package zenvotra.sdk.coresdk.publicapi.api.ServiceUtils;

import androidx.annotation.Keep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiState;

/**
 * Services of the SDK that need the backend. validateIntegrity reports LOADING first, then
 * SUCCESS with the verdict or FAILURE with the error, for the given session id.
 */
@Keep
public interface ServiceUtils {

    void validateIntegrity(String sessionId, Function1<? super Laku6CoreApiState<Boolean>, Unit> state);
}
