/*
 * Camera helper contract: camera presence checks, flash switching with a boolean result, and
 * release.
 */
package app.diagnostic;

public interface CameraSupport {
    boolean isHaveBackCamera();
    boolean isHaveFrontCamera();
    boolean setFlashEnabled(boolean enabled);
    void release();
}
