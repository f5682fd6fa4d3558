/*
 * Keeps one CameraSdk per Context in a WeakHashMap, so an entry can be dropped once its Context is
 * no longer strongly reachable. Each CameraSdk owns a queue seeded with one image capture Intent,
 * which the first observe call empties.
 */
package sdk

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import java.util.WeakHashMap

/**
 * Holds one camera SDK per context. The SDK's event stream hands out the Intent that opens the
 * camera; the picture comes back as the result of that Intent.
 */
object SdkHolder {
    private val sdks = WeakHashMap<Context, CameraSdk>()

    fun get(context: Context): CameraSdk = sdks.getOrPut(context) { CameraSdk() }
}

/**
 * Asks for one picture: its event stream starts with the camera's capture Intent.
 */
class CameraSdk {
    val events = IntentEvents(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
}

/**
 * A stream of Intents waiting to be handled: whoever observes it first gets them, in order.
 */
class IntentEvents(vararg pending: Intent) {
    private val pending = ArrayDeque(pending.toList())

    fun observe(observer: (Intent) -> Unit) {
        while (pending.isNotEmpty()) {
            // If observer throws, the Intent just removed is lost and the rest stay queued.
            observer(pending.removeFirst())
        }
    }
}
