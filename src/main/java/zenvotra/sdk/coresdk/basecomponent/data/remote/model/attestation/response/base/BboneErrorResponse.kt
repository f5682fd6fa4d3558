/*
 * Holds a structured attestation error from the server and turns its status code into user-facing
 * text. map2xxError resolves the status to a localized title and message through the given
 * Context's string resources. getThrowableMessage builds on it and wraps just the message in a
 * Throwable. No text is stored, so each call needs a Context.
 */
package zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base

import android.content.Context
import androidx.annotation.Keep
import app.diagnostic.AdditionalDetail
import app.diagnostic.AttestationErrorCode
import app.diagnostic.ErrorInfoContent
import app.diagnostic.StringResIds
import com.google.gson.annotations.SerializedName

/**
 * status defaults to UNSPECIFIED only when it is omitted in Kotlin code; a JSON null, or an enum
 * name Gson cannot match, leaves it null instead.
 */
@Keep
data class BboneErrorResponse(
    @SerializedName("status")
    val status: AttestationErrorCode? = AttestationErrorCode.UNSPECIFIED,

    @SerializedName("additional_detail")
    val additionalDetail: AdditionalDetail? = null
) {

    /**
     * The title from map2xxError is discarded, and only the message becomes the Throwable's text.
     */
    fun getThrowableMessage(context: Context): Throwable {
        return Throwable(map2xxError(context, this).message)
    }

    /**
     * Reads its data parameter rather than this; getThrowableMessage passes the receiver itself.
     */
    fun map2xxError(context: Context, data: BboneErrorResponse): ErrorInfoContent {
        // ERROR_1200 through ERROR_1208 each map to their own title and message resources, so
        // ERROR_1204 gives the core_error1204 pair. Null, UNSPECIFIED or any other value gets the
        // default pair.
        return when (data.status) {
            AttestationErrorCode.ERROR_1200 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1200Title),
                context.getString(StringResIds.core_error1200Message)
            )

            AttestationErrorCode.ERROR_1201 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1201Title),
                context.getString(StringResIds.core_error1201Message)
            )

            // This message resource is formatted with one argument, which is supplied as an empty
            // string.
            AttestationErrorCode.ERROR_1202 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1202Title),
                context.getString(StringResIds.core_error1202Message, ""),
            )

            AttestationErrorCode.ERROR_1203 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1203Title),
                context.getString(StringResIds.core_error1203Message),
            )

            AttestationErrorCode.ERROR_1204 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1204Title),
                context.getString(StringResIds.core_error1204Message)
            )

            AttestationErrorCode.ERROR_1205 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1205Title),
                context.getString(StringResIds.core_error1205Message)
            )

            AttestationErrorCode.ERROR_1206 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1206Title),
                context.getString(StringResIds.core_error1206Message)
            )

            AttestationErrorCode.ERROR_1207 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1207Title),
                context.getString(StringResIds.core_error1207Message)
            )

            AttestationErrorCode.ERROR_1208 -> ErrorInfoContent(
                context.getString(StringResIds.core_error1208Title),
                context.getString(StringResIds.core_error1208Message)
            )

            else -> ErrorInfoContent(
                context.getString(StringResIds.core_errorDefaultTitle),
                context.getString(StringResIds.core_errorDefaultMessage)
            )
        }
    }

}
