/*
 * Keeps one process-wide configuration in a companion property that only initialize assigns.
 * initialize builds the environment and UI settings and stores the application context, replacing
 * any earlier configuration. getInstance returns the stored configuration or runs initialize with
 * fixed defaults. Because only the application context is stored, no activity is kept alive
 * through it.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import android.content.Context

import androidx.annotation.Keep

/**
 * The SDK's one global configuration: the backend (env), what the screens take from the host
 * app (uiConfig) and the application context (where the error report reads the session id).
 * Laku6CoreApiSdk sets it through initialize; everything else reads it through
 * getInstance.
 */
@Keep
class CoreSDKConfig(
    @JvmField val env: CoreSDKEnv,
    @JvmField val uiConfig: UiConfig,
    @JvmField val context: Context
) {

    /**
     * themeResValue is the theme resource of the SDK's screens (0 keeps the screen's own theme);
     * languange is the language code of their texts.
     */
    @Keep
    class UiConfig(
        @JvmField val themeResValue: Int,
        @JvmField val languange: String,
        @JvmField val isSimMandatory: Boolean
    )

    @Keep
    companion object {
        /** The configuration in force; null until initialize or getInstance sets it. */
        var INSTANCE: CoreSDKConfig? = null
            private set

        fun initialize(
            context: Context,
            dev: Boolean,
            theme: Int,
            simMandatory: Boolean,
            language: String
        ): CoreSDKConfig {
            // The argument order differs from UiConfig's: initialize(ctx, true, 0, false, "en")
            // builds CoreSDKEnv(true) and UiConfig(0, "en", false). Constructing CoreSDKEnv loads
            // its properties resource at this point.
            val config = CoreSDKConfig(CoreSDKEnv(dev), UiConfig(theme, language, simMandatory), context.applicationContext)
            // Configurations returned earlier remain valid objects but are no longer the one
            // getInstance returns.
            INSTANCE = config
            return config
        }

        /**
         * The configuration in force. Before initialize has run, sets and returns one with the
         * defaults of Laku6CoreApiSdk: not DEV, no theme, SIM check mandatory, language "id".
         */
        fun getInstance(context: Context): CoreSDKConfig {
            return INSTANCE ?: initialize(context, false, 0, true, "id")
        }
    }
}
