/*
 * Holds the title, body text and image of the dialog shown during the accelerometer test, and
 * carries them through a Parcel. By default it points at the accelerometer title and progress
 * strings and shows no image. The fields travel as three ints followed by one string, and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.R
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestContentDialog

/**
 * The dialog shown while the test runs (string resources, drawable resource 0 for no image).
 * Parcel layout is dialogTitle, dialogContent, dialogImageResId, dialogImageImageUrl;
 * the Parcel constructor must read in exactly this order.
 */
@Keep
data class AccelerometerContentData @JvmOverloads constructor(
    override val dialogTitle: Int = R.string.text_dialog_title_accelerometer,
    override val dialogContent: Int = R.string.text_dialog_progress_accelerometer,
    override val dialogImageResId: Int = 0,
    override val dialogImageImageUrl: String = ""
) : BaseTestContentDialog, Parcelable {

    /**
     * The !! holds for parcels this class wrote, since dialogImageImageUrl is a non-null String. A
     * null string at that position throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dialogTitle)
        out.writeInt(dialogContent)
        out.writeInt(dialogImageResId)
        out.writeString(dialogImageImageUrl)
    }

    /**
     * A companion object named CREATOR compiles to a static field of that name, which the Android
     * Parcelable contract requires.
     */
    companion object CREATOR : Creator<AccelerometerContentData> {
        override fun createFromParcel(parcel: Parcel): AccelerometerContentData {
            return AccelerometerContentData(parcel)
        }

        override fun newArray(size: Int): Array<AccelerometerContentData?> {
            return arrayOfNulls(size)
        }
    }
}
