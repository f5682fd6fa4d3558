/*
 * Bridges a Flutter method channel to Android-side actions: toggling immersive full screen,
 * running an integrity check, opening a camera activity and launching a test runner activity. The
 * engine attach creates the channel, and the activity attach stores the host activity and
 * registers this object as the call handler, so calls are handled only after both have happened.
 * Each action that needs the activity does nothing while none is attached. Asynchronous actions
 * reply in two steps: they invoke a matching "…Response" method back on the channel with the data,
 * then complete the original pending call with null.
 */
package core.flutter.plugin

import android.content.Intent
import android.os.Build
import android.src.main.kotlin.com.example.lk6_test_flutter_core.CameraIntentActivity
import android.src.main.kotlin.com.example.lk6_test_flutter_core.CoreTestLauncherActivity
import android.src.main.kotlin.com.example.lk6_test_flutter_core.createSessionId
import android.src.main.kotlin.com.example.lk6_test_flutter_core.runPlayIntegrityCheck
import android.view.View
import android.view.WindowManager
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService

class CoreTestPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    private lateinit var methodChannel: MethodChannel
    private var activity: FlutterFragmentActivity? = null
    private var testResultsCallback: (Map<String, String>) -> Unit = NoOpResultsCallback

    companion object {
        private val sessionIdProvider by lazy(SessionIdSupplier)
    }

    private fun enterFullScreen() {
        activity?.run {
            actionBar?.hide()
            // Immersive sticky mode hides both the status and navigation bars and lets a swipe
            // show them only briefly. The layout flags keep content laid out as if the bars were
            // hidden, so it does not jump when they toggle.
            window?.decorView?.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_LOW_PROFILE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    private fun exitFullScreen() {
        activity?.run {
            // Replacing the whole flag set with only LAYOUT_STABLE drops every hide flag from
            // enterFullScreen, so both bars come back.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun startPlayIntegrityCheck(challenge: String, callback: (Int, String) -> Unit, isProduction: Boolean) {
        activity?.run {
            // The challenge is also stored as the session id before the check starts, with the
            // activity as context.
            UtilsService.companion.setSessionId(challenge, this)
            runPlayIntegrityCheck(this, challenge, isProduction, callback)
        }
    }

    private fun getCameraImage(callback: (String) -> Unit) {
        activity?.run {
            startActivity(Intent(activity, CameraIntentActivity::class.java))
            CameraIntentActivity.companion.setResultCallback { callback(it) }
        }
    }

    private fun runCoreTest(caseId: String, callback: (Map<String, String>) -> Unit, testList: List<String>) {
        activity?.run {
            UtilsService.companion.setSessionId(caseId, this)
            val intent = Intent(activity, CoreTestLauncherActivity::class.java)
            // The list is copied because this extra accepts only an ArrayList.
            intent.putStringArrayListExtra("testList", ArrayList(testList))
            startActivity(intent)
            // The results are read from the launcher once it reports completion
            CoreTestLauncherActivity.companion.setResultCallback { CoreTestLauncherActivity.companion.getTestResults().run(callback) }
        }
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
            "enterAndroidFullScreen" -> { enterFullScreen(); result.success(null) }
            "exitAndroidFullScreen" -> { exitFullScreen(); result.success(null) }
            "playIntegrityCheck" -> {
                // Arguments arrive as a positional list: index 0 is the challenge String and index
                // 1 is the production Boolean. Any other shape fails the cast or the index access.
                val args = call.arguments as List<Any>
                startPlayIntegrityCheck(
                    args[0] as String,
                    {code, message ->
                        methodChannel.run {
                            // The payload is a two-element list [code, message], for example [0,
                            // "ok"].
                            invokeMethod(
                                "playIntegrityCheckResponse",
                                listOf(code, message)
                            )
                            // The pending call is completed only after the response has been sent,
                            // so a Dart caller awaiting it resumes after the data is delivered.
                            result.success(null)
                        }
                    },
                    args[1] as Boolean
                )
            }
            "getCameraImageAndroid" -> getCameraImage{
                methodChannel.run {
                    // The camera result string is forwarded unchanged as the response argument.
                    invokeMethod(
                        "getCameraImageAndroidResponse",
                        it
                    )
                    result.success(null)
                }
            }
            "startCoreTest" -> {
                // Arguments are [test case names, case id]. The case id also becomes the session
                // id inside runCoreTest.
                val args = call.arguments as List<Any>
                // Generic element types cannot be checked at runtime, so this cast verifies only
                // that the value is a List.
                @Suppress("UNCHECKED_CAST")
                val testCaseList = args[0] as List<String>
                val caseId = args[1] as String
                runCoreTest(
                    caseId,
                    {
                        methodChannel.run {
                            // The results map is sent as-is, and the channel codec encodes it as a
                            // Dart map.
                            invokeMethod(
                                "startCoreTestResponse",
                                it
                            )
                            result.success(null)
                        }
                    },
                    testCaseList
                )
            }
            else -> result.notImplemented()
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The cast requires the host to be a FlutterFragmentActivity and throws for any other
        // activity type.
        activity = binding.activity as FlutterFragmentActivity
        // The handler is set here rather than at engine attach, so no Dart call is dispatched
        // before an activity exists.
        methodChannel.setMethodCallHandler(this)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        // The channel name must match the one used on the Dart side.
        methodChannel =
            MethodChannel(flutterPluginBinding.binaryMessenger, "lk6_test_flutter_core")
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        methodChannel.setMethodCallHandler(null)
    }

    /**
     * While the activity is recreated, the reference stays null, so activity-dependent actions are
     * skipped until the reattach sets it again.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity as FlutterFragmentActivity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    private object SessionIdSupplier : () -> String {
        override fun invoke(): String = createSessionId()
    }

    private object NoOpResultsCallback : (Map<String, String>) -> Unit {
        override fun invoke(results: Map<String, String>) = Unit
    }

}
