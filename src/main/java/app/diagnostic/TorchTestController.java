/*
 * Runs the torch check as a TestStep. execute stores the diagnostic model and tries to switch the
 * torch on, using the newer hardware helper on Android P and above and the older one below.
 * accepts feeds TorchQuestion and ManualQuestion answers into a state machine over UiState. Every
 * state change goes through setState, which stores it and forwards it to the model's event
 * listener; reset clears the model, restores the counters and releases the helper chosen by SDK
 * level.
 */
package app.diagnostic;

import android.os.Build;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TorchTestController implements TestStep {
    /**
     * Null until startTorchTest runs and again after reset; while null, handleMessage returns
     * false and setState notifies no one.
     */
    public TorchDiagnosticModel model;
    public int maxAttempts = 3;
    /**
     * Failed switch-on attempts still allowed on the older-device path; restored to 2 after a
     * successful switch-on or a reset.
     */
    public int remainingRetries = 2;
    public UiState state = UiState.ReadyState.instance;
    public final TorchCameraHw torchCameraHardware;
    public final CameraSupport torchCameraOldHardware;

    public TorchTestController(String testName, TorchCameraHw torchCameraHardware, CameraSupport torchCameraOldHw) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(torchCameraHardware, "torchCameraHardware");
        Intrinsics.checkNotNullParameter(torchCameraOldHw, "torchCameraOldHw");
        this.torchCameraHardware = torchCameraHardware;
        this.torchCameraOldHardware = torchCameraOldHw;
        new Random().nextBoolean();
    }

    @Override // app.diagnostic.TestStep
    public void reset() {
        // The state field is left as it is, and since the model is cleared, state changes are not
        // reported until the next startTorchTest.
        this.maxAttempts = 3;
        this.model = null;
        new Random().nextBoolean();
        this.remainingRetries = 2;
        // Releases the same helper that startTorchTest uses for this SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.torchCameraHardware.release();
        } else {
            this.torchCameraOldHardware.release();
        }
    }

    @Override // app.diagnostic.TestStep
    public boolean accepts(Object any) {
        // Any argument that is not a FlashlightQuestion throws ClassCastException.
        return handleMessage((FlashlightQuestion) any);
    }

    @Override // app.diagnostic.TestStep
    public boolean execute(DiagnosticMarker model) {
        // Any other DiagnosticMarker type throws ClassCastException; the result is true even if
        // the torch fails to switch on.
        startTorchTest((TorchDiagnosticModel) model);
        return true;
    }

    public final void setState(UiState state) {
        // The state is stored before the listener runs, so a listener that calls back into accepts
        // sees the new state.
        this.state = state;
        TorchDiagnosticModel torchDiagnosticModel = this.model;
        if (torchDiagnosticModel != null) {
            Function1<UiState, Unit> event = torchDiagnosticModel.event;
            if (event != null) {
                event.invoke(state);
            }
        }
    }

    public boolean handleMessage(FlashlightQuestion any) {
        Intrinsics.checkNotNullParameter(any, "any");
        if (this.model == null) {
            return false;
        }
        UiState newState;
        if (any instanceof FlashlightQuestion.TorchQuestion) {
            FlashlightQuestion.TorchQuestion torchQuestion = (FlashlightQuestion.TorchQuestion) any;
            Intrinsics.checkNotNullParameter(torchQuestion, "msg");
            // A torch answer outside QuestionState returns false and leaves the state unchanged.
            if (!(this.state instanceof UiState.QuestionState)) {
                return false;
            }
            if (!torchQuestion.answer) {
                newState = new UiState.FailState(new Throwable("answer no"));
            } else {
                newState = UiState.LoadingState.instance;
            }
        } else {
            if (!(any instanceof FlashlightQuestion.ManualQuestion)) {
                // Any other FlashlightQuestion subtype is thrown as a plain Throwable.
                throw sneakyThrow(new Throwable("wrong type of data"));
            }
            FlashlightQuestion.ManualQuestion manualQuestion = (FlashlightQuestion.ManualQuestion) any;
            Intrinsics.checkNotNullParameter(manualQuestion, "msg");
            UiState prevState = this.state;
            // IdleState is set by startTorchTest after a failed switch-on: with retries left the
            // test starts again, otherwise the flow moves on to SuccessState.
            if (prevState instanceof UiState.IdleState) {
                if (this.remainingRetries > 0) {
                    TorchDiagnosticModel torchDiagnosticModel = this.model;
                    if (torchDiagnosticModel == null) {
                        return true;
                    }
                    startTorchTest(torchDiagnosticModel);
                    return true;
                }
                newState = UiState.SuccessState.instance;
            } else if (prevState instanceof UiState.SuccessState) {
                // In SuccessState a yes moves to EmptyState and a no fails as a skipped manual
                // test.
                if (manualQuestion.answer) {
                    newState = UiState.EmptyState.instance;
                } else {
                    newState = new UiState.FailState(new IllegalStateException("User skip manual test"));
                }
            } else {
                if (!(prevState instanceof UiState.EmptyState)) {
                    // Any other state is emitted again unchanged.
                    setState(prevState);
                    return true;
                }
                if (!manualQuestion.answer) {
                    newState = new UiState.FailState(new Throwable("User cannot turn on torch"));
                } else {
                    newState = UiState.LoadingState.instance;
                }
            }
        }
        setState(newState);
        return true;
    }

    public boolean startTorchTest(TorchDiagnosticModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        // On newer devices the result arrives through the TorchSwitchCallback callback, so no state
        // is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.torchCameraHardware.setTorchEnabled(true, new TorchSwitchCallback(this, true));
        } else {
            UiState state;
            if (this.torchCameraOldHardware.setFlashEnabled(true)) {
                this.remainingRetries = 2;
                // With maxAttempts at 3 this reports attempt (3 - 3) + 1 = 1.
                state = new UiState.QuestionState(true, (3 - this.maxAttempts) + 1);
            } else {
                // Trace from a fresh start: the first failure sets Idle and drops retries to 1; a
                // ManualQuestion restarts, and a second failure sets Idle with retries at 0; the
                // next ManualQuestion then yields SuccessState. FailState is reached here only
                // when startTorchTest runs with retries already at 0.
                if (this.remainingRetries > 0) {
                    setState(UiState.IdleState.instance);
                    this.remainingRetries--;
                    return true;
                }
                state = new UiState.FailState(new IllegalStateException("Fail to turn on torch old device"));
            }
            setState(state);
        }
        return true;
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable propagates unchanged to the
        // caller.
        throw (T) thrown;
    }
}
