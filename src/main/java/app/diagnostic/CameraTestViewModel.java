package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestParams;

public final class CameraTestViewModel extends TestParamsViewModel<CameraTestParams> {
    public final CameraImageCheckService cameraCheck;

    public final MutableLiveData<Result> mutableState;
    /**
     * Exposes mutableState as read-only LiveData. It starts as Result.Idle before any check runs.
     */
    public final LiveData<Result> state;

    public CameraTestViewModel(@NonNull CameraImageCheckService cameraCheck) {
        super();
        gb.l_2.f(cameraCheck, "cameraCheck");
        this.cameraCheck = cameraCheck;
        mutableState = new MutableLiveData<>(Result.Idle.instance);
        this.state = mutableState;
    }
}
