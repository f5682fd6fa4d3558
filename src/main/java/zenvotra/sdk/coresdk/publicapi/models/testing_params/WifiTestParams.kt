/*
 * Pairs the Wi-Fi UI content with its test data. It parcels both into one stream by calling each
 * part's own writer and creator.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams

@Keep
data class WifiTestParams @JvmOverloads constructor(
    override val uiModel: WifiContentData = WifiContentData(),
    override val testModel: WifiTestData = WifiTestData()
) : Parcelable, BaseTestParams {

    /**
     * Reads the two parts back-to-back from the same parcel with no separator, so this order must
     * mirror writeToParcel: UI content first, then test data.
     */
    constructor(parcel: Parcel) : this(
        WifiContentData.CREATOR.createFromParcel(parcel),
        WifiTestData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        uiModel.writeToParcel(out, flags)
        testModel.writeToParcel(out, flags)
    }

    companion object CREATOR : Creator<WifiTestParams> {
        override fun createFromParcel(parcel: Parcel): WifiTestParams {
            return WifiTestParams(parcel)
        }

        override fun newArray(size: Int): Array<WifiTestParams?> {
            return arrayOfNulls(size)
        }
    }
}
