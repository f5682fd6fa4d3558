/*
 * Describes one hardware-button test and carries it through a Parcel: its id, display name,
 * mutable status, target activity class and the key code the user must press. The defaults
 * describe the volume-up test, with id VOLUME_UP_BUTTON and buttonType KEYCODE_VOLUME_UP. id and
 * buttonType are independent fields, so a caller testing another button must set both. The extra
 * int is appended after the four fields that the other test data classes share.
 */
package zenvotra.sdk.coresdk.publicapi.models.testing_params

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import android.view.KeyEvent

import androidx.annotation.Keep

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestData
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum

/**
 * Parcel layout is id name, name, status, target class, button type;
 * the Parcel constructor must read in
 * exactly this order.
 * buttonType is the key code (KeyEvent.KEYCODE_*) of the key the test asks for.
 */
@Keep
data class ButtonTestData @JvmOverloads constructor(
    override val id: TestTypeEnum = TestTypeEnum.VOLUME_UP_BUTTON,
    override val name: String = "Button",
    override var testStatus: TestStatus = TestStatus.NOT_TESTED(),
    override val targetActivityClass: String = "zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity",
    val buttonType: Int = KeyEvent.KEYCODE_VOLUME_UP
) : BaseTestData, Parcelable {

    /**
     * buttonType is the fifth value, read after the target class string to match the final
     * writeInt. An unknown id name throws IllegalArgumentException from valueOf, and a null status
     * or string fails at the !!.
     */
    constructor(parcel: Parcel) : this(
        TestTypeEnum.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readParcelable<TestStatus>(ButtonTestData::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id.name)
        out.writeString(this.name)
        out.writeParcelable(testStatus, flags)
        out.writeString(targetActivityClass)
        out.writeInt(buttonType)
    }

    companion object CREATOR : Creator<ButtonTestData> {
        override fun createFromParcel(parcel: Parcel): ButtonTestData {
            return ButtonTestData(parcel)
        }

        override fun newArray(size: Int): Array<ButtonTestData?> {
            return arrayOfNulls(size)
        }
    }
}
