/*
 * Maps each test in a run's list to a host-defined value through a function the caller supplies,
 * pulling the id, the status text and the pass duration from each test model.
 */
package zenvotra.sdk.coresdk.publicapi.uisdk

import androidx.annotation.Keep

import java.util.ArrayList

import zenvotra.sdk.coresdk.basecomponent.convertToStatusString
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus

/**
 * Turns the test list a run hands back into the host's own models.
 */
@Keep
class TestModelManager {

    /**
     * Calls mapper once per test, in list order, with the test's id (its TestTypeEnum name), its
     * status as "pass" or "fail" (convertToStatusString) and the duration of a PASSED status (null
     * for any other); convertToTestStatus reads status and duration back.
     */
    fun <R> toDeviceModelListUni(
        testList: ArrayList<BaseTestParams>,
        mapper: (String, String, Long?) -> R
    ): List<R> = testList.map {
        // map keeps order and size, so an empty list yields an empty list without calling mapper,
        // and the input list is left unchanged.
        mapper(
            it.testModel.id.name,
            it.testModel.testStatus.convertToStatusString(),
            (it.testModel.testStatus as? TestStatus.PASSED)?.duration
        )
    }
}
