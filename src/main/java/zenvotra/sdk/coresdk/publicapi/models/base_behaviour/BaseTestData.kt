/*
 * Describes one test with a read-only id, name and target class; testStatus is the one var, so
 * holders can change it in place.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import androidx.annotation.Keep

/**
 * targetActivityClass is the full class name of the screen that runs the test, or empty for a
 * test that runs behind a dialog of the test list.
 */
@Keep
interface BaseTestData {
    val id: TestTypeEnum
    val name: String
    var testStatus: TestStatus
    val targetActivityClass: String
}
