/*
 * Controls the camera torches through CameraManager. It finds every camera with a flash, switches
 * them all on or off together, and reports one outcome through a callback: success, failure or
 * timeout. Each setTorchEnabled call installs a TorchCallback that tracks which cameras have
 * reached the requested mode, while a main-dispatcher coroutine fails the call after a delay.
 */
package app.diagnostic

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorchCameraHwImpl : TorchCameraHw {

    private val owner: Context
    /**
     * Callback from the latest setTorchEnabled; one is kept, and a new call unregisters the
     * previous one.
     */
    private var torchCallback: CameraManager.TorchCallback? = null

    val cameraManager by lazy {
        owner.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Used for the timeout coroutines, which run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Only cameras whose FLASH_INFO_AVAILABLE is true. The list is built once, on first use.
     */
    private val torchIds: List<String> by lazy {
        cameraManager.cameraIdList.filter {
            cameraManager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    constructor(owner: Context) {
        this.owner = owner
    }

    override fun release() {
        // The one registered callback is removed. All torches are then switched off.
        torchCallback?.also { cameraManager.unregisterTorchCallback(it) }
        // A CameraAccessException from any camera propagates out and leaves later cameras
        // unchanged.
        torchIds.forEach { cameraManager.setTorchMode(it, false) }
    }

    override fun setTorchEnabled(
        enabled: Boolean,
        onResult: (Resource<Any>) -> Unit
    ) {
        // With no flash camera, this fails at once and registers nothing.
        if (torchIds.isEmpty()) {
            onResult(Resource.Failure(null, IllegalStateException("flashlight empty $torchIds")))
            return
        }
        // Each call keeps its own copy, so success waits until every torch camera has reported a
        // change.
        val list = ArrayList(torchIds)
        // Shared by the callback and the timeout coroutine; once either reports an outcome, the
        // other stays silent.
        var done = false
        var timeoutJob: Job? = null
        // The also step unregisters the previous call's callback before storing this one, so an
        // earlier call stops receiving reports.
        val callback = object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(
                cameraId: String,
                mode: Boolean
            ) {
                super.onTorchModeChanged(cameraId, mode)
                // Registering also reports each camera's current mode, so only a report of the
                // requested mode counts.
                if (mode == enabled) list.remove(cameraId)
                if (list.isNotEmpty()) {
                    return
                }
                // Success is reported at most once per call.
                if (done)
                    return
                timeoutJob?.cancel()
                done = true
                onResult(Resource.Success(null))
            }

            override fun onTorchModeUnavailable(
                cameraId: String
            ) {
                super.onTorchModeUnavailable(cameraId)
                // Like success, this is reported at most once per call and ends the timeout.
                if (done)
                    return
                timeoutJob?.cancel()
                done = true
                onResult(Resource.Failure(null, Throwable("camera $cameraId can't turn on torch")))
            }
        }.also { torchCallback?.let(cameraManager::unregisterTorchCallback); torchCallback = it }
        // Callbacks run on the main looper, the same thread as scope, so list and done are only
        // touched from one thread.
        cameraManager.registerTorchCallback(
            callback, Handler(
                Looper.getMainLooper()
            )
        )
        // If success has not cancelled it within 1.5 seconds, the call fails.
        timeoutJob = scope.launch {
            delay(1500)
            // Setting done stops any later callback from reporting a second outcome.
            done = true
            onResult(Resource.Failure(null, Throwable("camera can't be turned on torch")))
        }
        // Modes are requested last, after the callback and timeout are in place, so the reports
        // caused by these requests reach this call's callback.
        torchIds.forEach { cameraManager.setTorchMode(it, enabled) }
    }

    override fun isHaveTorch(): Boolean {
        // True if the system declares flash support or any camera reports a flash.
        return owner.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                || torchIds.isNotEmpty()
    }

}
