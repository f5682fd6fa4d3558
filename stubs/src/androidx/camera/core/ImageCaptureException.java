// A plain stand-in for androidx.camera.core.ImageCaptureException, which is not served here. The
// project calls only getMessage(), from Exception.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    /**
     * Holds no CameraX error code.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
