/*
 * Adapts a CameraX image-save callback to two Kotlin functions. A saved image's output results go
 * to onSuccess, and a failure goes to onError as a message.
 */
package app.diagnostic;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final Function1<ImageCapture.OutputFileResults, Unit> onSuccess;
    public final Function1<String, Unit> onError;

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        this.onSuccess.invoke(outputFileResults);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        Function1<String, Unit> onError = this.onError;
        String message = exception.getMessage();
        // An exception without a message still reaches onError, as "Error capturing image.".
        onError.invoke(message == null ? "Error capturing image." : message);
    }

    public ImageCaptureCallback(Function1<? super ImageCapture.OutputFileResults, Unit> onSuccess, Function1<? super String, Unit> onError) {
        this.onSuccess = (Function1) onSuccess;
        this.onError = (Function1) onError;
    }
}
