/*
 * Wraps a single gcpNumber string as a Parcelable. writeToParcel writes it and the nested creator
 * reads it back in the same slot, so both sides must change together.
 */
package zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlayIntegrityDataModel(
    val gcpNumber: String
): Parcelable {

    class PlayIntegrityDataModelCreator : Parcelable.Creator<PlayIntegrityDataModel> {
        override fun createFromParcel(parcel: Parcel): PlayIntegrityDataModel {
            // readString() may return null, and the !! then throws NullPointerException instead of
            // building a model with a null gcpNumber.
            return PlayIntegrityDataModel(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out PlayIntegrityDataModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayIntegrityDataModel> = PlayIntegrityDataModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gcpNumber)
    }
}
