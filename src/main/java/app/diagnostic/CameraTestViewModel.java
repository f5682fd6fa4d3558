/*
 * Backs the camera test screen with the camera image check service and an observable check state,
 * and is typed to CameraTestParams through its base class.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestParams;
import kotlin.jvm.internal.Intrinsics;

public final class CameraTestViewModel extends TestParamsViewModel<CameraTestParams> {
    public final CameraImageCheckService cameraCheck;

    /**
     * Writable holder behind state. Both fields refer to the same object, so any value set here
     * reaches observers of state.
     */
    public final MutableLiveData<CameraCheckState> mutableState;
    /**
     * Exposes mutableState as read-only LiveData. It starts as Idle before any check runs.
     */
    public final LiveData<CameraCheckState> state;

    public CameraTestViewModel(@NonNull CameraImageCheckService cameraCheck) {
        super();
        // A null service fails here at construction instead of failing later when a check runs.
        Intrinsics.checkNotNullParameter(cameraCheck, "cameraCheck");
        this.cameraCheck = cameraCheck;
        mutableState = new MutableLiveData<>(CameraCheckState.Idle.INSTANCE);
        this.state = mutableState;
    }
}
