package app.diagnostic

import android.annotation.SuppressLint
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraImageCheckService(
    testName : String = CameraImageCheckService::class.java.name,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : TestStep<CameraDiagnosticModel,CameraCheckState> {
    /**
     * Starts as Idle and returns to Idle on reset, which also clears the model.
     */
    private var state: CameraCheckState = CameraCheckState.Idle.INSTANCE
    /**
     * Assigned by the caller; while it is null, updateState and startTest do nothing.
     */
    @JvmField var scope: CoroutineScope? = null
    private var model : CameraDiagnosticModel? = null
    override fun reset() {
        this.model = null
        this.state = CameraCheckState.Idle.INSTANCE
    }

    override fun accepts(msg: CameraCheckState): Boolean {
        return true
    }

    override fun execute(model: CameraDiagnosticModel): Boolean {
        startTest(model)
        return true
    }

    fun updateState(newState: CameraCheckState) {
        // State is written and reported on the dispatcher, Main by default.
        scope?.launch(dispatcher) {
            state = newState
            model?.event?.invoke(state)
        }
    }

    fun startTest(model: CameraDiagnosticModel): Boolean {
        updateState(CameraCheckState.Loading.INSTANCE)
        this.model = model
        // Runs in scope's own context; only the file check moves to IO.
        scope?.launch {
            // Validation errors are returned instead of thrown
            val exception = withContext(Dispatchers.IO) {
                try {
                    validateImageFile()
                    null
                } catch (e: Exception) {
                    e
                }
            }
            if (exception == null) {
                updateState(CameraCheckState.Success.INSTANCE)
            } else {
                updateState(CameraCheckState.Failure(exception))
            }
        }
        return true
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    suspend fun validateImageFile() {
        val imageData = model?.imageData ?: throw IllegalArgumentException("File invalid, file not available")
        // Null image data or a null savedUri fail the test with IllegalArgumentException.
        if (imageData.savedUri == null) {
            throw IllegalArgumentException("File invalid output file null $imageData")
        }
        val savedUri = imageData.savedUri!!
        val exif = ExifInterface(savedUri.path.toString())
        val imageWidth = exif.getAttribute("ImageWidth")
        // A missing width attribute becomes the string "null", so toInt throws
        // NumberFormatException; a width of 0 throws IllegalArgumentException; both end as
        // Failure.
        if (imageWidth.toString().toInt() < 1) {
            throw IllegalArgumentException("File invalid, $imageWidth")
        }
    }
}
