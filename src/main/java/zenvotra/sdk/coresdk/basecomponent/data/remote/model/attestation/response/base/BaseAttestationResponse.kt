/*
 * Generic envelope for attestation API replies: a success flag, status and message, optional error
 * details, and a payload of type T.
 */
package zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so a caller has to check it even when success is true.
 */
@Keep
data class BaseAttestationResponse<T>(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("status")
    val status: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("error_code")
    val errorCode: String? = "",

    @SerializedName("error_response")
    val errorResponse: BboneErrorResponse? = null,

    @SerializedName("data")
    val data: T?,

    )
