/*
 * Launches the diagnostic screens from a host activity and hands them a list of test parameters.
 * Each start method builds an explicit Intent for its target activity. It stores the list as a
 * parcelable array-list extra under DIAGNOSTIC_PARAMS_KEY and starts the activity through the
 * caller's launcher, so the outcome comes back in that launcher's callback.
 */
package zenvotra.sdk.coresdk.publicapi.uisdk

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import java.util.ArrayList

import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.BluetoothTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams

@Keep
class DiagnosticUiSdk @JvmOverloads constructor(
    @JvmField val owner: AppCompatActivity,
    @JvmField val testModelManager: TestModelManager = TestModelManager()
) {

    /**
     * Created once per instance and shared as the default argument of both start methods, so
     * changes made to it carry over to every later launch that omits testList.
     */
    val defaultList: ArrayList<BaseTestParams> = arrayListOf(
        BluetoothTestParams(), FingerprintTestParams(), FlashlightTestParams()
    )

    @Keep
    companion object {
        @Keep
        @JvmStatic
        val DIAGNOSTIC_PARAMS_KEY = "PARAMS_SDK_USER"

        @Keep
        @JvmStatic
        val DIAGNOSTIC_UISDK_RESULT = "RESULT_SDK_USER"
    }

    fun startFunctionListTest(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        testList: ArrayList<BaseTestParams> = defaultList

    ) {

        val intent = Intent(owner, TestListActivity::class.java)
        intent.putParcelableArrayListExtra(DIAGNOSTIC_PARAMS_KEY, testList)
        activityResultLauncher.launch(intent)
    }

    /**
     * Works like startFunctionListTest, but opens OrchestratorActivity instead of
     * TestListActivity.
     */
    fun startTest(
        activityResultLauncher: ActivityResultLauncher<Intent>,
        testList: ArrayList<BaseTestParams> = defaultList
    ) {
        val intent = Intent(owner, OrchestratorActivity::class.java)
        intent.putParcelableArrayListExtra(DIAGNOSTIC_PARAMS_KEY, testList)
        activityResultLauncher.launch(intent)
    }

}
