// A plain stand-in for androidx.camera.core.UseCase, which is not served here (CameraX is the
// camera device; this stand-in has no camera behind it). It has no member this project calls; it
// only keeps whether ProcessCameraProvider has bound the use case to a lifecycle.
package androidx.camera.core;

public abstract class UseCase {
    private boolean bound;

    /**
     * Set by ProcessCameraProvider's bindToLifecycle (true) and unbindAll (false).
     */
    public final void setBound(boolean bound) {
        this.bound = bound;
    }

    public final boolean isBound() {
        return bound;
    }
}
