/*
 * Pairs a test's display content and its data as two read-only properties; as Parcelable types,
 * implementations also need writeToParcel and a CREATOR.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import android.os.Parcelable

import androidx.annotation.Keep

/**
 * One test of a run: what its screen or dialog shows (uiModel) and what the run keeps of it
 * (testModel). Lists of these go through Intents, so every implementation is Parcelable.
 */
@Keep
interface BaseTestParams : Parcelable {
    val uiModel: BaseTestContent
    val testModel: BaseTestData
}
