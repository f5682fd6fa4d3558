/*
 * Holds the flashlight test's id, display name, mutable status and the fully qualified name of its
 * activity class, and carries them through a Parcel. testStatus is the only var, so a holder
 * updates it in place. It travels through writeParcelable, so its concrete TestStatus subclass is
 * restored when the parcel is read.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestData
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum

/**
 * Parcel layout is id name, name, status, target class; the Parcel constructor must read in
 * exactly this order.
 */
@Keep
data class FlashlightTestData @JvmOverloads constructor(
    override val id: TestTypeEnum = TestTypeEnum.FLASHLIGHT,
    override val name: String = "Flashlight",
    override var testStatus: TestStatus = TestStatus.NOT_TESTED(),
    override val targetActivityClass: String = "zenvotra.sdk.coresdk.features.test.activities.TorchActivity"
) : BaseTestData, Parcelable {

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no TestTypeEnum constant.
     * A null status or string read from the parcel fails at the !!.
     */
    constructor(parcel: Parcel) : this(
        TestTypeEnum.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readParcelable<TestStatus>(FlashlightTestData::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id.name)
        out.writeString(this.name)
        out.writeParcelable(testStatus, flags)
        out.writeString(targetActivityClass)
    }

    companion object CREATOR : Creator<FlashlightTestData> {
        override fun createFromParcel(parcel: Parcel): FlashlightTestData {
            return FlashlightTestData(parcel)
        }

        override fun newArray(size: Int): Array<FlashlightTestData?> {
            return arrayOfNulls(size)
        }
    }
}
