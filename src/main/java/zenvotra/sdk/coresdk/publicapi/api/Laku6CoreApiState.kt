/*
 * Models an API call's state as a success with a value, a failure with an error and an optional
 * value, or loading; @Keep preserves the classes from shrinking.
 */
package zenvotra.sdk.coresdk.publicapi.api

import androidx.annotation.Keep

@Keep
public sealed class Laku6CoreApiState<T>() {

    @Keep
    public data class SUCCESS<T>(val state: T) : Laku6CoreApiState<T>()

    @Keep
    public data class FAILURE<T>(val state: T?, val error: Throwable) : Laku6CoreApiState<T>() {
        public constructor(error: Throwable) : this(null, error)
    }

    @Keep
    public data class LOADING<T>(val state: T? = null) : Laku6CoreApiState<T>()
}
