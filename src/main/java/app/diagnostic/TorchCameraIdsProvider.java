/*
 * Zero-argument function that opens each camera index in turn and collects, as Integer indices,
 * those whose supported flash modes include torch or on. The shared INSTANCE is what
 * TorchController passes to its lazy torchCameraIds, so the probing runs once, on first use.
 */
package app.diagnostic;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TorchCameraIdsProvider extends Lambda implements Function0 {
    public static final TorchCameraIdsProvider INSTANCE = new TorchCameraIdsProvider();

    public TorchCameraIdsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        // With zero cameras the loop is skipped and an empty list comes back.
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera camera = null;
            try {
                camera = Camera.open(i);
                List<String> supportedFlashModes = camera.getParameters().getSupportedFlashModes();
                // For example, with cameras 0 and 1 where only 0 lists torch, the result is [0].
                // If opening fails or the mode list is null, the Throwable catch skips that index.
                if (supportedFlashModes.contains("torch") || supportedFlashModes.contains("on")) {
                    arrayList.add(Integer.valueOf(i));
                }
            } catch (Throwable unused) {
            } finally {
                // the probed camera must be freed so that it can be opened again later
                if (camera != null) {
                    camera.release();
                }
            }
        }
        return arrayList;
    }
}
