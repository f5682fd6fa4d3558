/*
 * Runs the accelerometer check as a TestStep. execute stores the given model as callback, reports
 * LoadingState, then launches AccelerometerStartTestJob on the main dispatcher and returns true
 * without waiting for it. setState keeps the latest state and forwards it to the callback's event
 * listener when both exist. reset drops the callback and returns to IdleState, so states set
 * afterwards are kept but not forwarded.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer.AccelerometerHw;

public final class AccelerometerTestModel implements TestStep {
  public final AccelerometerHw accelerometerHw;

  public CommonDiagnosticModel<DiagnosticState> callback;

  public DiagnosticState state;

  /**
   * Only accelerometerHw is kept; testName and activity are null-checked and then unused.
   */
  public AccelerometerTestModel(String testName, BaseDiagnosticActivity<?, ?> activity, AccelerometerHw accelerometerHw) {
    Intrinsics.checkNotNullParameter(testName, "testName");
    Intrinsics.checkNotNullParameter(activity, "owner");
    Intrinsics.checkNotNullParameter(accelerometerHw, "accelerometerHw");
    this.accelerometerHw = accelerometerHw;
    this.state = DiagnosticState.IdleState.instance;
  }

  @Override
  public void reset() {
    this.callback = null;
    this.state = DiagnosticState.IdleState.instance;

  }

  @Override
  public boolean accepts(Object event) {

    return true;
  }

  @Override
  public boolean execute(DiagnosticMarker model) {
    CommonDiagnosticModel diagnosticModel = (CommonDiagnosticModel) model;

    Intrinsics.checkNotNullParameter(diagnosticModel, "model");
    // The new model is stored first, so LoadingState reaches diagnosticModel.
    this.callback = diagnosticModel;
    setState(DiagnosticState.LoadingState.instance);
    // A fresh scope is built on each call and the returned job is not kept, so reset does not
    // cancel it. Its later setState calls go to whatever callback is current at that moment.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AccelerometerStartTestJob(this).run(continuation));
    return true;
  }

  public final void setState(DiagnosticState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    this.state = state;
    CommonDiagnosticModel<DiagnosticState> current = this.callback;
    if (current != null) {
      Function1<DiagnosticState, Unit> listener = current.event;
      if (listener != null) {
        listener.invoke(state);
      }
    }
  }
}
