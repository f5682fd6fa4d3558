/*
 * Loads a class-path properties resource once per instance and exposes three strings from it,
 * alongside the dev flag given at construction.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import androidx.annotation.Keep

import java.util.Properties

/**
 * The backend the SDK talks to. Its base URLs and API key come from coresdk-env.properties, which
 * ships on the class path with the SDK; a Java system property of the same name, set before the
 * SDK is set up, takes the place of the file's value.
 */
@Keep
class CoreSDKEnv(private val dev: Boolean) {

    /**
     * This is declared before the three values because property initialisers run in order; placed
     * below them, setting() would hit a null settings.
     */
    private val settings = Properties().apply {
        // The leading "/" looks the name up from the class-path root rather than this package, and
        // use closes the stream after load.
        CoreSDKEnv::class.java.getResourceAsStream("/coresdk-env.properties").use { load(it) }
    }

    /** Base URL of the SDK's own API; ends with "/". */
    val baseUrl: String = setting("coresdk.baseUrl")

    /** Base URL of the bbone API; ends with "/". */
    val baseBboneUrl: String = setting("coresdk.baseBboneUrl")

    /** Sent as X-Api-Key on the bbone API's calls. */
    val bboneApiKey: String = setting("coresdk.bboneApiKey")

    fun isDev(): Boolean {
        return dev
    }

    private fun setting(name: String): String {
        return System.getProperty(name) ?: settings.getProperty(name)
    }
}
