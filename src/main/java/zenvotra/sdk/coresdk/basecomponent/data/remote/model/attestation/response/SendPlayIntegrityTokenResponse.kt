/*
 * Gson-deserialized reply whose is_integrity_valid flag mapToModel copies into the domain
 * PlayIntegrityInfoModel.
 */
package zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityInfoModel

@Keep
data class SendPlayIntegrityTokenResponse(
    @SerializedName("is_integrity_valid")
    val isValidIntegrity: Boolean = false
) {
    @Keep
    fun mapToModel(): PlayIntegrityInfoModel {
        // A reply without the flag keeps the false default, so the model reports integrity as not
        // valid.
        return PlayIntegrityInfoModel(
            isValidIntegrity = isValidIntegrity
        )
    }
}
