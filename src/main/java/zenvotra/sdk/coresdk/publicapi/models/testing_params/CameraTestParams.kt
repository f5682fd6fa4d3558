/*
 * Combines camera screen content and camera test data into one Parcelable. The writer and the
 * Parcel constructor both visit content first and test data second, over the same parcel.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams

/**
 * Without arguments, each instance gets a back-camera test with status NOT_TESTED and an empty
 * progress screen.
 */
@Keep
data class CameraTestParams @JvmOverloads constructor(
    override val uiModel: CameraContentData = CameraContentData(),
    override val testModel: CameraTestData = CameraTestData()
) : Parcelable, BaseTestParams {

    /**
     * Both models are written inline, back to back with no marker or length, so this read order
     * must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        CameraContentData.CREATOR.createFromParcel(parcel),
        CameraTestData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        uiModel.writeToParcel(out, flags)
        testModel.writeToParcel(out, flags)
    }

    companion object CREATOR : Creator<CameraTestParams> {
        override fun createFromParcel(parcel: Parcel): CameraTestParams {
            return CameraTestParams(parcel)
        }

        override fun newArray(size: Int): Array<CameraTestParams?> {
            return arrayOfNulls(size)
        }
    }
}
