// A plain stand-in for androidx.camera.core.Preview, which is not served here, with only the
// members this project calls. It draws nothing; it only keeps the surface provider it is given.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Kept only; CameraX's Preview asks it for a surface.
        this.surfaceProvider = surfaceProvider;
    }

    /**
     * Where the preview would be drawn (PreviewView hands one out).
     */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
