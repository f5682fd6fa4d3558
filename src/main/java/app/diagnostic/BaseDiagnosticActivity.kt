/*
 * Provides a base activity for diagnostic screens that prepares injection, theme, language and
 * view binding before showing content, and follows display changes. onCreate injects through the
 * lazily built session injector, applies the configured theme and locale, then calls super,
 * creates the view controller and sets its binding root as content. Overlays are refreshed on
 * resume and back press. onDestroy dismisses the dialog, unregisters the display listener and
 * drops the overlay views.
 */
package app.diagnostic

import android.annotation.SuppressLint
import android.app.Dialog
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import dagger.internal.Preconditions
import java.util.Locale
import zenvotra.sdk.coresdk.basecomponent.checkEachTimeDisplayChanging
import zenvotra.sdk.coresdk.basecomponent.updateExternalDisplayOverlay
import zenvotra.sdk.coresdk.basecomponent.updateMultiWindowOverlay
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig

public abstract class BaseDiagnosticActivity<VB : ViewBinding, VC : ViewController<VB>> : AppCompatActivity() {

    /**
     * Overlay views are cleared in onDestroy so they are not held past the activity's life.
     */
    @SuppressLint("StaticFieldLeak")
    public var multiWindowOverlay: LinearLayout? = null

    @SuppressLint("StaticFieldLeak")
    public var externalScreenOverlay: LinearLayout? = null

    public var isInMultiWindow: Boolean = false
    public var externalScreenDetected: Boolean = false

    public var dialog: Dialog? = null
    private var viewControlInstance: VC? = null
    /**
     * Created on first access in onCreate; the same instance is unregistered from the
     * DisplayManager in onDestroy.
     */
    private val displayListener by lazy { checkEachTimeDisplayChanging(DisplayChangeCallback(this)) }


    // Builds the dependency component from its modules
    private val dependencies by lazy {
        // These checks throw only on null, and a freshly constructed holder is never null.
        val contextHolder = Preconditions.checkNotNull(ContextHolder(this))
        Preconditions.checkBuilderRequirement(contextHolder, ContextHolder::class.java)
        val gcpVerifyModule = GcpVerifyModule()
        val serviceComponent = ServiceComponent(contextHolder, gcpVerifyModule)
        val serviceModule = ServiceModule()
        val componentHolder = ComponentHolder()
        val diagnosticDependencies = DiagnosticDependencies()
        val appComponent = AppComponent()
        val contextLifecycleHolder = ContextLifecycleHolder(this, this)
        Preconditions.checkNotNull(serviceModule)
        Preconditions.checkNotNull(componentHolder)
        Preconditions.checkNotNull(diagnosticDependencies)
        Preconditions.checkNotNull(appComponent)
        Preconditions.checkNotNull(contextLifecycleHolder)
        HardwareTestComponent(
            serviceComponent,
            appComponent,
            componentHolder,
            diagnosticDependencies,
            serviceModule,
            contextLifecycleHolder
        )
    }

    /**
     * Built once per activity instance, on the first getInjector call, which onCreate makes before
     * anything else.
     */
    private val activityInjector by lazy {
        (dependencies as SdkEntry).createSession(
            ActivityHolder(this),
            DiagnosticModule()
        )
    }

    fun getInjector(): TestActivityInjector {
        return activityInjector
    }

    /**
     * Throws until onCreate has assigned the controller, so subclasses must not call this earlier.
     */
    fun getViewControl(): VC {
        return viewControlInstance ?: throw UninitializedPropertyAccessException("lateinit property viewControl has not been initialized")
    }

    open fun injectDependencies(injector: TestActivityInjector) {}

    open fun getCoreThemeResId(): Int? {
        val themeRes = CoreSDKConfig.getInstance(this).uiConfig.themeResValue
        // A zero resource id counts as unset: null is returned and onCreate skips setTheme.
        if (themeRes == 0) {
            Log.i("Core theme is zero", "make sure you setup properly")
            return null
        }

        return themeRes
    }

    abstract fun createViewControl(): VC

    /**
     * Pressing back only refreshes both overlays here.
     */
    override fun onBackPressed() {
        updateExternalDisplayOverlay()
        updateMultiWindowOverlay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so injected fields are ready before createViewControl.
        injectDependencies(getInjector())


        val theme = getCoreThemeResId()

        // Theme and locale are set before super.onCreate and setContentView so the inflated layout
        // uses them.
        theme?.let { setTheme(it) }

        val language = CoreSDKConfig.getInstance(this).uiConfig.languange

        // A null or empty language leaves the locale as it is; otherwise, for example, "fr"
        // becomes the default locale and the resource configuration.
        if (!language.isNullOrEmpty()) {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val config = resources.configuration
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        super.onCreate(savedInstanceState)
        viewControlInstance = createViewControl()
        setContentView(getViewControl().binding.root)

        // Accessing the lazy value starts listening for display changes
        displayListener
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume so overlays match the current window and display state.
        updateMultiWindowOverlay()
        updateExternalDisplayOverlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        (getSystemService(DISPLAY_SERVICE) as DisplayManager).unregisterDisplayListener(
            displayListener
        )
        multiWindowOverlay = null
        externalScreenOverlay = null
    }
}
