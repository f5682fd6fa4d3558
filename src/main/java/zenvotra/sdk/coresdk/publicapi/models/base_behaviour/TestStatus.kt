/*
 * Models the state of a single test as a sealed family of statuses that can be carried inside an
 * Android Parcel. Four statuses carry no data and are rebuilt as fresh instances on read. PASSED
 * carries an optional measured value and an optional duration, and FAILED carries an optional
 * reason. Containers write a status with writeParcelable, which records the concrete class name
 * ahead of its fields. They read it back with readParcelable, which uses that name to pick the
 * matching nested CREATOR.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

/**
 * Status of one test. Each status is a class of its own with its own CREATOR, so it goes through
 * a Parcel by writeParcelable / readParcelable. Statuses without data are equal when their
 * classes are.
 */
@Keep
sealed class TestStatus : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two statuses are equal when they share a runtime class, so NOT_TESTED() == NOT_TESTED()
     * holds even though each parcel read makes a new object. PASSED and FAILED still get
     * field-by-field equals from the data class, because these overrides are not final.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * Hashes the class name, so equal dataless statuses, which always share a class, also share a
     * hash code.
     */
    override fun hashCode(): Int {
        return javaClass.name.hashCode()
    }

    @Keep
    class NOT_TESTED : TestStatus() {
        /**
         * Nothing is written here, because the class name that writeParcelable records is the
         * whole state of this status.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {}

        companion object CREATOR : Creator<NOT_TESTED> {
            override fun createFromParcel(parcel: Parcel): NOT_TESTED {
                return NOT_TESTED()
            }

            override fun newArray(size: Int): Array<NOT_TESTED?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class TESTING : TestStatus() {
        override fun writeToParcel(out: Parcel, flags: Int) {}

        companion object CREATOR : Creator<TESTING> {
            override fun createFromParcel(parcel: Parcel): TESTING {
                return TESTING()
            }

            override fun newArray(size: Int): Array<TESTING?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class NOT_NEEDED : TestStatus() {
        override fun writeToParcel(out: Parcel, flags: Int) {}

        companion object CREATOR : Creator<NOT_NEEDED> {
            override fun createFromParcel(parcel: Parcel): NOT_NEEDED {
                return NOT_NEEDED()
            }

            override fun newArray(size: Int): Array<NOT_NEEDED?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class RETRY : TestStatus() {
        override fun writeToParcel(out: Parcel, flags: Int) {}

        companion object CREATOR : Creator<RETRY> {
            override fun createFromParcel(parcel: Parcel): RETRY {
                return RETRY()
            }

            override fun newArray(size: Int): Array<RETRY?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * value is the measured value of a measuring test (memory, storage); duration comes with a
     * status string read back by convertToTestStatus.
     */
    @Keep
    data class PASSED(
        val value: Long? = null,
        val duration: Long? = null
    ) : TestStatus() {

        /**
         * writeValue puts a type tag before each Long, or a null tag alone, which lets a null
         * value or duration survive the round trip. For example, PASSED(2048, null) writes a Long
         * tag with 2048, then a bare null tag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeValue(value)
            out.writeValue(duration)
        }

        companion object CREATOR : Creator<PASSED> {
            override fun createFromParcel(parcel: Parcel): PASSED {
                // Read in the order writeToParcel wrote: value, then duration.
                return PASSED(
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?
                )
            }

            override fun newArray(size: Int): Array<PASSED?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class FAILED(
        val reason: String? = null
    ) : TestStatus() {

        /**
         * writeString accepts null and readString returns null for it, so FAILED() comes back with
         * reason still null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(reason)
        }

        companion object CREATOR : Creator<FAILED> {
            override fun createFromParcel(parcel: Parcel): FAILED {
                return FAILED(parcel.readString())
            }

            override fun newArray(size: Int): Array<FAILED?> {
                return arrayOfNulls(size)
            }
        }
    }
}
