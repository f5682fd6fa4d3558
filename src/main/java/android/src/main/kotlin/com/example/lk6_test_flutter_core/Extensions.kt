/*
 * Connects a Flutter host activity to the diagnostic SDK in four independent pieces:
 * result-launcher shortcuts, conversion of test-name strings into SDK test params, a Play
 * Integrity check reported as an integer code plus text, and random session ids. The functions
 * share no state. Each runPlayIntegrityCheck call builds its own Laku6CoreApiSdk from the activity
 * and SdkConfig.environment and reports through the caller's callback. parseTestList needs its
 * Context only to load each recognised test's label from that test's string resource.
 */
package android.src.main.kotlin.com.example.lk6_test_flutter_core

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import config.SdkConfig

import io.flutter.embedding.android.FlutterFragmentActivity

import java.util.UUID

import zenvotra.sdk.coresdk.basecomponent.getActivityResult
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiState
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum
import zenvotra.sdk.coresdk.publicapi.models.testing_params.AccelerometerTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.BluetoothTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestData
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestData
import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestData
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.SimTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.VibrationTestParams
import zenvotra.sdk.coresdk.publicapi.models.testing_params.WifiTestParams

/**
 * getActivityResult for the plugin's AppCompat activities: on RESULT_OK onSuccess gets the
 * result's data, otherwise onFail runs; onFinish runs after either.
 */
fun AppCompatActivity.registerCompatResultLauncher(
    onFinish: (ActivityResult) -> Unit = {},
    onFail: () -> Unit = {},
    onSuccess: (Intent?) -> Unit = {},
): ActivityResultLauncher<Intent> = getActivityResult(onFinish, onFail, onSuccess)

/**
 * The same contract as registerCompatResultLauncher, for a plain ComponentActivity.
 */
fun ComponentActivity.registerResultLauncher(
    onFinish: (ActivityResult) -> Unit = {},
    onFail: () -> Unit = {},
    onSuccess: (Intent?) -> Unit = {},
): ActivityResultLauncher<Intent> = getActivityResult(onFinish, onFail, onSuccess)

/**
 * Turns test names into test params, in the order given. A name is that of a TestTypeEnum constant
 * (BLUETOOTH, FINGERPRINT, FLASHLIGHT, VIBRATION, HOME_BUTTON, BACK_BUTTON, VOLUME_UP_BUTTON,
 * VOLUME_DOWN_BUTTON, POWER_BUTTON, WIFI, SIM, ACCELEROMETER, MEMORY, STORAGE, BACK_CAMERA,
 * FRONT_CAMERA, BACK_SCREEN, FRONT_SCREEN); a name no test has is left out. The tests that share
 * one params type (the buttons, the cameras, the screens) carry their own id, and their label in
 * context's language as name.
 */
fun parseTestList(testNames: ArrayList<String>, context: Context): ArrayList<BaseTestParams> {
    // Output keeps the input order. An empty list, or a list where no name is recognised, gives an
    // empty list rather than null.
    val testList = arrayListOf<BaseTestParams>()
    for (testName in testNames) {
        // The match is exact and case-sensitive against the constant name, so "wifi" or " WIFI" is
        // skipped, and a name given twice yields two entries. Example: [WIFI, home_button,
        // BACK_CAMERA] gives [WifiTestParams(), CameraTestParams for BACK_CAMERA], in that order.
        val testType = TestTypeEnum.values().find { it.name == testName } ?: continue
        // The label is loaded for every recognised test, although only the button, camera and
        // screen params use it, so every constant's stringId must resolve in this context or
        // getString throws.
        val name = context.getString(testType.stringId)
        // This when is an expression over every TestTypeEnum constant, so adding a constant stops
        // compilation until it gets a branch here.
        val testParams: BaseTestParams = when (testType) {
            TestTypeEnum.BLUETOOTH -> BluetoothTestParams()
            TestTypeEnum.FINGERPRINT -> FingerprintTestParams()
            TestTypeEnum.FLASHLIGHT -> FlashlightTestParams()
            TestTypeEnum.VIBRATION -> VibrationTestParams()
            // Each button test stores the KeyEvent key code that matches its type as buttonType.
            // For example, HOME_BUTTON carries KEYCODE_HOME and BACK_BUTTON carries KEYCODE_BACK.
            TestTypeEnum.HOME_BUTTON -> ButtonTestParams(testModel = ButtonTestData(testType, name, buttonType = KeyEvent.KEYCODE_HOME))
            TestTypeEnum.BACK_BUTTON -> ButtonTestParams(testModel = ButtonTestData(testType, name, buttonType = KeyEvent.KEYCODE_BACK))
            TestTypeEnum.VOLUME_UP_BUTTON -> ButtonTestParams(testModel = ButtonTestData(testType, name, buttonType = KeyEvent.KEYCODE_VOLUME_UP))
            TestTypeEnum.VOLUME_DOWN_BUTTON -> ButtonTestParams(testModel = ButtonTestData(testType, name, buttonType = KeyEvent.KEYCODE_VOLUME_DOWN))
            TestTypeEnum.POWER_BUTTON -> ButtonTestParams(testModel = ButtonTestData(testType, name, buttonType = KeyEvent.KEYCODE_POWER))
            TestTypeEnum.WIFI -> WifiTestParams()
            TestTypeEnum.SIM -> SimTestParams()
            TestTypeEnum.ACCELEROMETER -> AccelerometerTestParams()
            TestTypeEnum.MEMORY -> MemoryTestParams()
            TestTypeEnum.STORAGE -> StorageTestParams()
            // The two cameras share one data type, so the testType passed in is the only thing
            // that tells back from front. The same holds for the two screens below.
            TestTypeEnum.BACK_CAMERA, TestTypeEnum.FRONT_CAMERA -> CameraTestParams(testModel = CameraTestData(testType, name))
            TestTypeEnum.BACK_SCREEN, TestTypeEnum.FRONT_SCREEN -> ScreenTestParams(testModel = ScreenTestData(testType, name))
        }
        testList.add(testParams)
    }
    return testList
}

/**
 * Runs the SDK's Play Integrity check for challenge (already stored as the session id) and hands
 * its outcome to callback exactly once: (1, "valid") when the backend accepts the token,
 * (0, "invalid") when it does not, (-1, error message) when the check fails. LOADING is not
 * passed on. isProduction false runs the SDK in DEV.
 */
fun runPlayIntegrityCheck(
    activity: FlutterFragmentActivity,
    challenge: String,
    isProduction: Boolean,
    callback: (Int, String) -> Unit
) {
    // A new SDK instance is built on every call, with the activity passed as both first and second
    // argument and isProduction inverted. Nothing is kept between calls. SUCCESS maps its boolean
    // to 1 or 0. FAILURE sends -1 with the error's message, or the error's toString() when the
    // message is null, so the text is never null. LOADING sends nothing, so the callback sees only
    // final states.
    Laku6CoreApiSdk(activity, activity, !isProduction, SdkConfig.environment)
        .getServiceUtils()
        .validateIntegrity(challenge) { state ->
            when (state) {
                is Laku6CoreApiState.SUCCESS -> if (state.state) callback(1, "valid") else callback(0, "invalid")
                is Laku6CoreApiState.FAILURE -> callback(-1, state.error.message ?: state.error.toString())
                is Laku6CoreApiState.LOADING -> Unit
            }
        }
}

/**
 * A new random session id.
 */
fun createSessionId(): String = UUID.randomUUID().toString()
