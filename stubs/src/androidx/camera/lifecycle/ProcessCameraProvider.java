// A plain stand-in for androidx.camera.lifecycle.ProcessCameraProvider, which is not served here,
// with only the members this project calls. getInstance gives an already completed future of a new
// provider. bindToLifecycle marks the use cases bound (an ImageCapture takes pictures only then)
// and unbindAll marks those it bound unbound again; the lifecycle and the camera are not looked at.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // A new provider on every call, where CameraX's is one per process, so unbindAll here
        // unbinds only what this instance bound.
        return Futures.immediateFuture(new ProcessCameraProvider());
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.setBound(true);
            boundUseCases.add(useCase);
        }
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.setBound(false);
        }
        boundUseCases.clear();
    }
}
