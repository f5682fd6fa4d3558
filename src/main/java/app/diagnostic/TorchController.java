/*
 * Implements CameraSupport on the legacy android.hardware.Camera API: it answers whether front or
 * back cameras exist and switches a flashlight. Camera presence comes from CameraInfo queries
 * through forEachCamera, which never open a camera. Flash control uses the lazily probed
 * torchCameraIds list, then getTorchCamera opens and keeps one suitable camera in the shared
 * camera field. setFlashEnabled sets its flash mode and starts preview. The field stays held
 * between calls until release or a failure in setFlashEnabled frees it and sets it to null, so the
 * next call opens a camera afresh.
 */
package app.diagnostic;

import android.hardware.Camera;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TorchController implements CameraSupport {
    public Camera camera;
    /**
     * Reading getValue the first time runs the probe, which opens and releases every camera.
     */
    public final Lazy torchCameraIds = LazyKt.lazy(TorchCameraIdsProvider.INSTANCE);

    @Override
    public void release() {
        // Safe to call repeatedly. Clearing the field makes the next getTorchCamera open a camera
        // again.
        Camera camera2 = this.camera;
        if (camera2 != null) {
            camera2.release();
        }
        this.camera = null;
    }

    /**
     * Passes each camera's facing constant to action in index order. With zero cameras action is
     * never invoked.
     */
    public final void forEachCamera(Function1<? super Integer, Unit> action) {
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            action.invoke(Integer.valueOf(cameraInfo.facing));
        }
    }

    @Override
    public boolean isHaveFrontCamera() {
        // A BooleanRef lets the callback set the result. Every camera is still queried after a
        // match is found, and once set the flag stays true.
        final Ref.BooleanRef hasCamera = new Ref.BooleanRef();
        forEachCamera(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer facing) {
                if (facing.intValue() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    hasCamera.element = true;
                }
                return Unit.INSTANCE;
            }
        });
        return hasCamera.element;
    }

    @Override
    public boolean isHaveBackCamera() {
        // Same scan as the front check, matching CAMERA_FACING_BACK instead.
        final Ref.BooleanRef hasCamera = new Ref.BooleanRef();
        forEachCamera(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer facing) {
                if (facing.intValue() == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    hasCamera.element = true;
                }
                return Unit.INSTANCE;
            }
        });
        return hasCamera.element;
    }

    @Override
    public boolean setFlashEnabled(boolean enabled) {
        // An empty probe result returns false without opening any camera.
        if (((List) this.torchCameraIds.getValue()).isEmpty()) {
            return false;
        }
        try {
            Camera torchCamera = getTorchCamera();
            if (torchCamera != null) {
                Camera.Parameters parameters = torchCamera.getParameters();
                // With torch support the flag picks torch or off, otherwise on or off. A null mode
                // list lands in the catch.
                List<String> supportedFlashModes = torchCamera.getParameters().getSupportedFlashModes();
                if (supportedFlashModes.contains("torch")) {
                    String flashMode = "off";
                    if (enabled) {
                        flashMode = "torch";
                    }
                    parameters.setFlashMode(flashMode);
                } else if (supportedFlashModes.contains("on")) {
                    parameters.setFlashMode(enabled ? "on" : "off");
                } else {
                    parameters.setFlashMode("off");
                }
                torchCamera.setParameters(parameters);
                torchCamera.startPreview();
            }
            // False when no torch camera could be opened, as the flash was not changed then.
            return torchCamera != null;
        } catch (Exception unused) {
            // Any failure frees the held camera and clears the field, so the next call starts over
            // with a fresh open.
            Camera camera2 = this.camera;
            if (camera2 != null) {
                camera2.release();
            }
            this.camera = null;
            return false;
        }
    }

    /**
     * Returns the cached camera when the field is set. Otherwise it scans torchCameraIds and may
     * still return null when none of them can be opened or kept.
     */
    public final Camera getTorchCamera() {
        if (this.camera == null) {
            List<Integer> torchCameraIds = (List<Integer>) this.torchCameraIds.getValue();
            // Every id is tried. The last one that opens decides this.camera, which is set to null
            // if it supports neither torch nor on. Each camera that is not kept is released.
            for (int intValue : torchCameraIds) {
                // i counts open attempts for this id. After 11 failures the loop exits with
                // camera2 still null.
                int i = 0;
                Camera camera2 = null;
                // up to 11 attempts to open the camera
                while (true) {
                    if (i >= 11) {
                        break;
                    } else {
                        i++;
                        try {
                            camera2 = Camera.open(intValue);
                            break;
                        } catch (Exception unused) {
                            continue;
                        }
                    }
                }
                // An id that never opened leaves any camera kept from an earlier id in place.
                if (camera2 == null) {
                    continue;
                } else {
                    // A null mode list throws here and propagates to the caller. setFlashEnabled
                    // catches it.
                    List<String> supportedFlashModes = camera2.getParameters().getSupportedFlashModes();
                    if (!supportedFlashModes.contains("torch") && !supportedFlashModes.contains("on")) {
                        camera2.release();
                        camera2 = null;
                    }
                    // The earlier kept camera is released before it is replaced, so at most one
                    // camera stays open.
                    if (this.camera != null) {
                        this.camera.release();
                    }
                    this.camera = camera2;
                }
            }
        }
        return this.camera;
    }
}
