/*
 * Wraps one image URL and parcels it as a single string, which the Parcel constructor reads
 * straight back.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContent

/**
 * What the test's screen shows behind its grid: an image URL, empty for none.
 * Parcel layout is backgroundImageUrl;
 * the Parcel constructor must read in exactly this order.
 */
@Keep
data class ScreenContentData @JvmOverloads constructor(
    val backgroundImageUrl: String = ""
) : BaseTestContent, Parcelable {

    /**
     * The !! throws NullPointerException if the parcel holds a null string; writeToParcel never
     * writes one, because the field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundImageUrl)
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Creator<ScreenContentData> {
        override fun createFromParcel(parcel: Parcel): ScreenContentData {
            return ScreenContentData(parcel)
        }

        override fun newArray(size: Int): Array<ScreenContentData?> {
            return arrayOfNulls(size)
        }
    }
}
