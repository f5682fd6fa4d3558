/*
 * Carries one integrity flag as a Parcelable. The boolean is written as an int, 1 for true and 0
 * for false, and the creator's read mirrors that write.
 */
package zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlayIntegrityInfoModel(
    val isValidIntegrity: Boolean
): Parcelable{

    class PlayIntegrityInfoModelCreator : Parcelable.Creator<PlayIntegrityInfoModel> {
        override fun createFromParcel(parcel: Parcel): PlayIntegrityInfoModel {
            // Any nonzero int reads back as true, so only a written 0 gives false.
            return PlayIntegrityInfoModel(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<out PlayIntegrityInfoModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposed as a static field so the platform can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayIntegrityInfoModel> = PlayIntegrityInfoModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isValidIntegrity) 1 else 0)
    }
}
