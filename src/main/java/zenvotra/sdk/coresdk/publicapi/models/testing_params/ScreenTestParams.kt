/*
 * Bundles a ScreenContentData and a ScreenTestData into one Parcelable. Its parcel form is the
 * content model's single string followed by the test model's four entries, and each model writes
 * and reads its own part. Default construction uses each model's defaults.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams

@Keep
data class ScreenTestParams @JvmOverloads constructor(
    override val uiModel: ScreenContentData = ScreenContentData(),
    override val testModel: ScreenTestData = ScreenTestData()
) : Parcelable, BaseTestParams {

    /**
     * Both models are written inline, back to back with no marker or length, so this read order
     * must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        ScreenContentData.CREATOR.createFromParcel(parcel),
        ScreenTestData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The content part must go first because the Parcel constructor reads it first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        uiModel.writeToParcel(out, flags)
        testModel.writeToParcel(out, flags)
    }

    companion object CREATOR : Creator<ScreenTestParams> {
        override fun createFromParcel(parcel: Parcel): ScreenTestParams {
            return ScreenTestParams(parcel)
        }

        /**
         * newArray only allocates the array; Parcel fills each slot through createFromParcel.
         */
        override fun newArray(size: Int): Array<ScreenTestParams?> {
            return arrayOfNulls(size)
        }
    }
}
