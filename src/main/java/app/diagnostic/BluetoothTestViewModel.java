package app.diagnostic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.BluetoothTestParams;

public final class BluetoothTestViewModel extends TestParamsViewModel<BluetoothTestParams> {
  public final TestStep<BleDiagnosticModel, TestVerdict> service;

  public final MutableLiveData<BleUiState> mutableState;

  public final LiveData<BleUiState> state;

  public BluetoothTestViewModel(TestStep<BleDiagnosticModel, TestVerdict> bluetoothTestService) {
    Intrinsics.checkNotNullParameter(bluetoothTestService, "bluetoothTestService");
    this.service = bluetoothTestService;
    this.mutableState = new MutableLiveData();
    // state exposes the same MutableLiveData as read-only, so only this class can post BleUiState
    // values.
    this.state = (LiveData) this.mutableState;
  }

  public final void startTest() {
    // Starting the test sends the Skipped verdict to the step. Nothing in this class posts to
    // state.
    this.service.accepts(TestVerdict.Skipped.INSTANCE);
  }

  public final void continueBleTest() {
    // Continuing sends the Passed verdict, which starts a new scan from any state.
    this.service.accepts(TestVerdict.Passed.INSTANCE);
  }
}
