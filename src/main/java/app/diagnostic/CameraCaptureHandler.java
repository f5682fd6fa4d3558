/*
 * Takes the saved-image result from CameraTestActivity and starts the camera image check on it.
 * The activity's CameraTestViewModel supplies both the check service and the viewModelScope it
 * runs in.
 */
package app.diagnostic;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import zenvotra.sdk.coresdk.features.test.activities.CameraTestActivity;

public final class CameraCaptureHandler extends Lambda implements Function1 {
  public final CameraTestActivity activity;

  public CameraCaptureHandler(CameraTestActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object p1) {
    androidx.camera.core.ImageCapture.OutputFileResults output = (androidx.camera.core.ImageCapture.OutputFileResults) p1;
    Intrinsics.checkNotNullParameter(output, "it");
    CameraTestViewModel cameraVm = this.activity.getCameraVm();
    cameraVm.getClass();
    Intrinsics.checkNotNullParameter(output, "file");
    CameraImageCheckService cameraCheck = cameraVm.cameraCheck;
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(cameraVm);
    cameraCheck.getClass();
    Intrinsics.checkNotNullParameter(viewModelScope, "scope");
    // The scope is assigned before startTest so the check runs in viewModelScope and is cancelled
    // when the view model is cleared.
    cameraCheck.scope = viewModelScope;
    // The model pairs the capture output with a forwarder built around cameraVm.
    cameraVm.cameraCheck.startTest(new CameraDiagnosticModel(output, new CameraCheckStateForwarder(cameraVm)));

    return Unit.INSTANCE;
  }
}
