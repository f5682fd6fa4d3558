/*
 * Extension helpers for the diagnostic screens: debounced click handling, full-screen blocking
 * overlays, string and status conversions, theme attribute lookups and summaries over lists of
 * BaseTestParams. Clicks travel from a callbackFlow through a 150 ms debounce and are collected in
 * a scope taken from the view's context. The overlay updaters share state with
 * BaseDiagnosticActivity fields (isInMultiWindow, multiWindowOverlay, externalScreenDetected,
 * externalScreenOverlay) and can be called repeatedly. They add an overlay only when none is held,
 * and remove and clear it once the condition ends. checkEachTimeDisplayChanging returns its
 * registered listener so that the listener can be unregistered later.
 */
package zenvotra.sdk.coresdk.basecomponent

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.display.DisplayManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import app.diagnostic.ActionClickableSpan
import app.diagnostic.BaseDiagnosticActivity
import app.diagnostic.Event
import app.diagnostic.R
import app.diagnostic.TestListAdapter

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus.FAILED
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus.NOT_TESTED
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus.PASSED
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum

import kotlinx.coroutines.Dispatchers

@Keep
fun Context.showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

/**
 * Below API 29 nothing is launched, so the launcher's result callback never runs.
 */
@Keep
fun AppCompatActivity.openWifiSetting(launcher: ActivityResultLauncher<Intent>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // No FLAG_ACTIVITY_NEW_TASK: launched for a result in a new task, the panel's result would
        // come back cancelled at once, before the user acts.
        val panelIntent = Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
        launcher.launch(panelIntent)
    }
}

/**
 * Returns false below API 24, where isInMultiWindowMode does not exist; that runtime check is what
 * the NewApi suppression relies on.
 */
@SuppressLint("NewApi")
@Keep
fun Activity.isInMultiWindowModeCheck(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return false
    }
    return this.isInMultiWindowMode
}

/**
 * true makes the view visible; false hides it but keeps its layout space, unlike setVisible, which
 * uses GONE.
 */
fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.INVISIBLE
}

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

// Emits the view on every click; the click listener is cleared when collection stops.
@Keep
private fun getClickStream(view: View): Flow<View> = callbackFlow {
    view.setOnClickListener {
        // trySend is used because the listener cannot suspend; if the channel buffer is full, the
        // click is dropped rather than blocking the UI thread.
        trySend(view).isSuccess
    }
    awaitClose {
        view.setOnClickListener(null)
    }
}

/**
 * debounce passes on only the last click after 150 ms without another one: taps at 0, 100 and 200
 * ms produce one call at about 350 ms. Collection stops when the scope ends, and awaitClose then
 * removes the listener.
 */
@Keep
fun View.setSafeClickListener(onClick: (View) -> Unit) {
    getClickStream(this)
        .debounce(150)
        .onEach { onClick(it) }
        .launchIn(context.getLifecycleScope())
}

/**
 * Same pipeline, but it returns the Job; cancelling that Job ends the collection and clears the
 * click listener.
 */
@Keep
fun View.setSafeClickListener(onClick: View.OnClickListener): Job {
    return getClickStream(this)
        .debounce(150)
        .onEach { onClick.onClick(this) }
        .launchIn(context.getLifecycleScope())
}

/**
 * The flag is captured per call, so only the first debounced click runs onClick; the listener and
 * collection stay active and ignore later clicks until the scope ends.
 */
@Keep
fun View.setOneTimeClick(onClick: (View) -> Unit) {
    var isClicked = false
    getClickStream(this)
        .debounce(150)
        .onEach {
            if (!isClicked) {
                isClicked = true
                onClick(this)
            }
        }
        .launchIn(context.getLifecycleScope())
}

/**
 * Same one-shot behaviour for a View.OnClickListener, which receives this view.
 */
@Keep
fun View.setOneTimeClick(onClick: View.OnClickListener) {
    var isClicked = false
    getClickStream(this)
        .debounce(150)
        .onEach {
            if (!isClicked) {
                isClicked = true
                onClick.onClick(this)
            }
        }
        .launchIn(context.getLifecycleScope())
}

/**
 * Contexts that are not an AppCompatActivity get a new Main-dispatcher scope with no lifecycle
 * owner, so collections launched there stop only when their Job is cancelled.
 */
fun Context.getLifecycleScope(): CoroutineScope = when (this) {
    is AppCompatActivity -> this.lifecycleScope
    else -> CoroutineScope(Dispatchers.Main)
}

/**
 * Does nothing when the view has no parent or its parent is not a ViewGroup.
 */
fun View.removeFromParent() {
    Log.i("MainActi", "remove view")
    val viewGroup = this.parent as? ViewGroup
    viewGroup?.removeView(this)
}

/**
 * Adds a black full-size layout with centred white 16sp text on top of the existing content via
 * addContentView. The layout is returned so the caller can keep it and later remove it with
 * removeFromParent.
 */
@Keep
fun Activity.renderScreenBlocker(message: String): LinearLayout {
    val rootView = LinearLayout(this).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.BLACK)
        gravity = Gravity.CENTER
    }

    val messageView = TextView(this).apply {
        text = message
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
    }
    rootView.addView(messageView)

    this.addContentView(
        rootView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    )
    return rootView
}

/**
 * Every add, change or remove calls onDisplayEvent without the display id. A null handler delivers
 * callbacks on the looper of the thread that registers the listener.
 */
@Keep
fun Activity.checkEachTimeDisplayChanging(onDisplayEvent: () -> Unit): DisplayManager.DisplayListener {
    val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    val displayListener =
        object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                onDisplayEvent()
            }

            override fun onDisplayChanged(displayId: Int) {
                onDisplayEvent()
            }

            override fun onDisplayRemoved(displayId: Int) {
                onDisplayEvent()
            }
        }
    displayManager.registerDisplayListener(displayListener, null)
    return displayListener
}

/**
 * The early return when an overlay is already held stops repeated calls from stacking overlays.
 * Setting the field to null after removal lets a later re-entry create a fresh overlay.
 */
fun BaseDiagnosticActivity<*, *>.updateMultiWindowOverlay() {
    isInMultiWindow = isInMultiWindowModeCheck()
    if (isInMultiWindow) {
        if (multiWindowOverlay != null) return
        multiWindowOverlay =
            renderScreenBlocker(
                "Multi-Window Mode is Not Allowed\nEnter full screen and click back to exit Multi-Window Mode"
            )
    } else {
        Log.e("MainActivity", "hideMultiWindowOverlay")
        multiWindowOverlay ?: return
        multiWindowOverlay!!.removeFromParent()
        multiWindowOverlay = null
    }
}

/**
 * Same pattern as the multi-window overlay, keyed on whether DisplayManager lists more than one
 * display.
 */
fun BaseDiagnosticActivity<*, *>.updateExternalDisplayOverlay() {
    externalScreenDetected = isExternalDisplayConnected()

    if (externalScreenDetected) {
        if (externalScreenOverlay != null) return
        externalScreenOverlay =
            renderScreenBlocker(
                "External Screen is Not Allowed\nPlease disconnect the external screen, and click back if view still persists"
            )
    } else {
        Log.e("MainActivity", "hideMultiWindowOverlay")
        externalScreenOverlay ?: return
        externalScreenOverlay!!.removeFromParent()
        externalScreenOverlay = null
    }
}

/**
 * Below API 23 this returns true without checking; from API 23 it returns
 * KeyguardManager.isDeviceSecure.
 */
@Keep
fun Context.isHavePinOrNoNeedPinFingerprint(): Boolean {
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        keyguardManager.isDeviceSecure
    } else true
}

@Keep
@JvmOverloads
fun String.convertToTestStatus(duration: Long? = null) = when (this) {
    "pass" -> PASSED(duration = duration)
    "fail" -> FAILED()
    "testing" -> TestStatus.TESTING()
    else -> NOT_TESTED()
}

/**
 * Not the inverse of convertToTestStatus: every non-PASSED status becomes "fail", so "testing"
 * maps to TESTING and then back to "fail".
 */
@Keep
fun TestStatus.convertToStatusString() = if (this is PASSED) "pass" else "fail"

@Keep
fun Activity.isExternalDisplayConnected(): Boolean {
    val displayService =
        getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    // The built-in display counts as one, so any second logical display makes this true.
    return displayService.displays.size > 1
}

/**
 * Both checks are case-sensitive prefix matches.
 */
@Keep
fun isFold1Series(): Boolean = Build.MODEL.startsWith("SM-F90")
    && Build.MANUFACTURER.startsWith("samsung")

/**
 * Observes with the activity as the lifecycle owner; result runs only when consume() returns a
 * non-null value.
 */
fun <T> AppCompatActivity.observeData(
    data: LiveData<Event<T>>,
    result: (T) -> Unit
) {
    data.observe(this) { event ->
        event.consume()?.let {
            result(it)
        }
    }
}

/**
 * Resolves against the activity theme. It returns "" when the attribute is unset or not a string,
 * and recycles the TypedArray after reading it.
 */
@Keep
fun AppCompatActivity.getAttrString(attr: Int): String {
    val attributes =
        obtainStyledAttributes(
            intArrayOf(attr)
        )
    val value = attributes.getString(0)
    attributes.recycle()
    return value ?: ""
}

/**
 * Returns false when the theme does not define the attribute.
 */
@Keep
fun AppCompatActivity.getAttrBoolean(attr: Int): Boolean {
    val attributes =
        obtainStyledAttributes(
            intArrayOf(attr)
        )
    val value = attributes.getBoolean(0, false)
    attributes.recycle()
    return value
}

/**
 * The return value of resolveAttribute is not checked, so an undefined attribute yields the
 * TypedValue default data of 0.
 */
@Keep
fun AppCompatActivity.getAttrColor(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * Glide.with(view) ties the request to the view's host lifecycle; the image fades in once loaded.
 */
@Keep
fun ImageView.loadImageFromUrl(url: String) {
    Glide
        .with(this)
        .load(url)
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * registerForActivityResult must be called before the activity reaches STARTED. RESULT_OK goes to
 * onSuccess, any other code (including cancel) goes to onFail, and onFinish then receives the raw
 * result in both cases.
 */
@Keep
fun ComponentActivity.getActivityResult(
    onFinish: (ActivityResult) -> Unit = {},
    onFail: () -> Unit = {},
    onSuccess: (Intent?) -> Unit = {},
): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
        onSuccess(result.data)
    } else {
        onFail()
    }
    onFinish(result)
}

@Keep
fun <Item> ArrayList<Item>.forEachJava(onItem: (Item) -> Unit) {
    for (element in this) {
        onItem(element)
    }
}

/**
 * Returns a new list in the original order and leaves the receiver unchanged.
 */
@Keep
fun <Item> ArrayList<Item>.filterItemJava(check: (Item) -> Boolean): ArrayList<Item> {
    val toReturn = arrayListOf<Item>()
    for (item in this) {
        if (check(item)) {
            toReturn.add(item)
        }
    }
    return toReturn
}
/**
 * Only the first SIM entry is checked; the result is false when there is no SIM entry or that
 * entry has not passed.
 */
@Keep
fun List<BaseTestParams>.isSimSuccess(): Boolean {
    return this.find { it.testModel.id == TestTypeEnum.SIM }?.testModel?.testStatus is PASSED
}

/**
 * True only when at least one test FAILED and none is NOT_TESTED: [PASSED, FAILED] gives true,
 * [FAILED, NOT_TESTED] gives false, and TESTING entries affect neither check.
 */
@Keep
fun List<BaseTestParams>.isShowFail(): Boolean {
    val isFail = find { it.testModel.testStatus is FAILED } != null
    val isNotTested = find { it.testModel.testStatus is NOT_TESTED } != null
    return !isNotTested && isFail
}

/**
 * Any status other than PASSED counts, including NOT_TESTED and TESTING; an empty list returns
 * false.
 */
@Keep
fun List<BaseTestParams>.isHaveFail(): Boolean {
    for (baseTestParam in this) {
        if (baseTestParam.testModel.testStatus !is PASSED) return true
    }
    return false
}

/**
 * Only the first occurrence is styled. For "Tap Retry now" and "Retry", the three spans cover
 * indices 4 to 9. If the word is absent, the TextView is left untouched.
 */
fun TextView.setClickableText(
    textContent: String,
    clickableWordString: String,
    clickableWordColor: Int,
    onClickAction: () -> Unit,
) {
    val startIndex: Int = textContent.indexOf(clickableWordString)
    if (startIndex >= 0) {
        val spannableString = SpannableString(textContent)
        val clickableSpan = ActionClickableSpan { onClickAction() }
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + clickableWordString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + clickableWordString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(clickableWordColor),
            startIndex,
            startIndex + clickableWordString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The transparent highlight hides the press tint. LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        this.highlightColor = Color.TRANSPARENT
        this.text = spannableString
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}


/**
 * Groups tests under two localized labels, failed first and passed second, and returns an adapter
 * whose retry callback forwards the tapped item.
 */
@Keep
fun List<BaseTestParams>.extractFailSummaryAsAdapter(
    context: Context,
    retry: (BaseTestParams) -> Unit
): TestListAdapter {
    val listDataHeader = ArrayList<String>()
    val listDataChild = HashMap<String, List<BaseTestParams>>()

    val headerFail: String = context.getString(R.string.fail_test_group_label)
    listDataHeader.add(headerFail)
    val headerPass: String = context.getString(R.string.pass_test_group_label)
    listDataHeader.add(headerPass)

    val listFail: MutableList<BaseTestParams> = ArrayList()
    val listPass: MutableList<BaseTestParams> = ArrayList()
    try {
        for (test in this) {
            // Tests still running count as failed; not tested ones are left out.
            when (test.testModel.testStatus) {
                is TestStatus.TESTING -> {
                    // This writes FAILED into the test's own model, so later checks on the same
                    // list, such as isShowFail, see it as failed instead of still testing.
                    test.testModel.testStatus = FAILED()
                    listFail.add(test)
                }

                is PASSED -> listPass.add(test)

                is FAILED -> listFail.add(test)

                else -> {}
            }
        }
    } catch (e: Exception) {
        Log.d("Error preparing data: ", e.message!!)
    }

    // The map is keyed by label text, so the two labels must differ; otherwise the pass list
    // replaces the fail list.
    listDataChild[listDataHeader[0]] = listFail
    listDataChild[listDataHeader[1]] = listPass
    return TestListAdapter(
        context,
        listDataHeader,
        listDataChild
    ) { retryItem -> retry(retryItem) }
}
