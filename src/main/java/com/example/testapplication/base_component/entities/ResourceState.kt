/*
 * Sealed result of a remote call: Success holds the body and a code defaulting to 200, while
 * Failure holds the throwable, an optional BboneErrorResponse, a code defaulting to 500, a tag and
 * an optional body.
 */
package com.example.testapplication.base_component.entities

import androidx.annotation.Keep
import java.net.HttpURLConnection
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BboneErrorResponse

@Keep
sealed class ResourceState<out T> {

    @Keep
    data class Success<out T>(val body: T, val code: Int = HttpURLConnection.HTTP_OK) :
        ResourceState<T>()

    @Keep
    data class Failure<out T>(
        val exception: Throwable,
        val bboneError: BboneErrorResponse? = null,
        val code: Int = HttpURLConnection.HTTP_INTERNAL_ERROR,
        val requestTag: String = "",
        val body: T? = null,
        val statusCode: Int = -1
    ) :
        ResourceState<T>()
}
