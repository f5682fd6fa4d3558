/*
 * Gson-deserialized reply whose gcp_number field is turned into the domain PlayIntegrityDataModel
 * by mapToModel.
 */
package zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityDataModel

@Keep
data class GetPlayIntegrityInfoResponse(
    @SerializedName("gcp_number")
    val gcpNumber: String = ""
) {
    @Keep
    fun mapToModel(): PlayIntegrityDataModel {
        // Copies gcpNumber unchanged, with no validation or trimming.
        return PlayIntegrityDataModel(
            gcpNumber = gcpNumber
        )
    }
}
