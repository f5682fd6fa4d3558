/*
 * Carries the flashlight test screen's next-test name and progress percent through a Parcel,
 * written as one string followed by one int.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContent

/**
 * What the test's screen shows: the name of the test that comes next and the progress of
 * the run in percent.
 * Parcel layout is nextTest, currentProgressPercent;
 * the Parcel constructor must read in exactly this order.
 */
@Keep
data class FlashlightContentData @JvmOverloads constructor(
    val nextTest: String = "",
    val currentProgressPercent: Int = 0
) : BaseTestContent, Parcelable {

    /**
     * The !! holds for parcels this class wrote, as nextTest is a non-null String.
     * currentProgressPercent returns as written, with no check on its range.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nextTest)
        out.writeInt(currentProgressPercent)
    }

    companion object CREATOR : Creator<FlashlightContentData> {
        override fun createFromParcel(parcel: Parcel): FlashlightContentData {
            return FlashlightContentData(parcel)
        }

        override fun newArray(size: Int): Array<FlashlightContentData?> {
            return arrayOfNulls(size)
        }
    }
}
