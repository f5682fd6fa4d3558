// A plain stand-in for androidx.camera.core.CameraSelector, which is not served here, with only the
// members this project calls: the two default cameras, told apart by identity.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * No lens facing is kept, unlike CameraX selectors.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
