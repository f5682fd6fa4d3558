/*
 * Builds and sends error reports, reads the configured SDK environment, and binds a camera preview
 * to a texture view. sendErrorReport puts the exception detail, device, OS and app data, and the
 * stored session id into one request and sends it through the given API. Both getEnv and the
 * session lookup read the CoreSDKConfig singleton, so it must be set before either is called.
 */
package app.diagnostic

import android.os.Build
import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CameraTextureView
import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKEnv

suspend fun sendErrorReport(
    reportSender: PlayIntegrityApi,
    stage: String,
    reason: String,
    message: String,
    traceId: String?,
    exception: Throwable
) {
    val dataContent = DataContent(reason, stage, message, traceId)
    val exceptionDetail = ExceptionDetail(
        exception.cause?.javaClass?.simpleName ?: "statusCode",
        exception.message ?: "Unknown Message",
        exception.stackTraceToString().take(1000)
    )

    val osInfo = OS(
        "Android",
        Build.VERSION.SDK_INT.toString() ?: "Unknown Version"
    )
    val deviceInfo = DeviceInfo(
        Build.MODEL ?: "Unknown Model",
        Build.MANUFACTURER ?: "Unknown Manufacturer"
    )
    val appInfo = AppInfo(
        "zenvotra.sdk.coresdk",
        "1.4.0"
    )
    val sessionMetadata = SessionMetadata(
        CoreSessionIdView.companion.createPreferences(CoreSDKConfig.INSTANCE!!.context).getString("sessionId", ""),
        osInfo,
        deviceInfo,
        appInfo,
        if (getEnv().isDev()) "Stage" else "Production"
    )
    val requestPayload = LogMobileObserveRequest(
        dataContent,
        exceptionDetail,
        sessionMetadata
    )

    // A failed send is only printed and does not reach the caller.
    try {
        reportSender.logAttestation(requestPayload)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getEnv(): CoreSDKEnv {
    return CoreSDKConfig.INSTANCE?.env
        ?: throw IllegalArgumentException("Core Cannot Find The Env Data, Please Set It Up Correctly Before Starting SDK")
}

fun bindCamera(cameraTextureView: CameraTextureView) {
    val preview = Preview.Builder().build()

    preview.setSurfaceProvider(
        cameraTextureView.viewBinding?.previewView?.surfaceProvider
    )

    // A null provider or selector, or a context that is not a LifecycleOwner, throws inside this
    // block and is only printed.
    try {
        // Unbinding everything first releases any earlier use cases before the preview and
        // imageCapture are bound.
        cameraTextureView.cameraProvider!!.unbindAll()
        cameraTextureView.cameraProvider!!.bindToLifecycle(
            cameraTextureView.context as LifecycleOwner,
            cameraTextureView.cameraSelector!!,
            preview,
            cameraTextureView.imageCapture
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
