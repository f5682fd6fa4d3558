package app.diagnostic;

import java.util.Random;

import functions.Callback1;
import runtime.NullChecks;
import values.VoidValue;

/**
 * Vibration test that asks for a count of 1 to 3 and judges the answer. State changes reach the
 * model's callback only after execute has stored a model.
 */
public final class VibrationTestController implements TestStep {
    public VibrationDiagnosticModel model;
    public TestAction state;
    public int target;
    public final ProgressListener vibrationApi;

    public VibrationTestController(String testName, ProgressListener vibrateHw) {
        NullChecks.checkParameter(testName, "testName");
        NullChecks.checkParameter(vibrateHw, "vibrationApi");
        this.vibrationApi = vibrateHw;
        // testName is only checked for null. The initial state is Dismiss until execute runs.
        this.state = TestAction.Dismiss.INSTANCE;
    }

    /**
     * Does nothing, so the last target and model stay in place across resets.
     */
    @Override
    public void reset() {
    }

    @Override
    public boolean accepts(Object message) {
        Question question = (Question) message;
        NullChecks.checkParameter(question, "msg");
        // once the answer was wrong, later answers are ignored
        if (question instanceof Question.VibrateQuestion && !NullChecks.areEqual(this.state, TestAction.ResetAction.INSTANCE)) {
            int answer = ((Question.VibrateQuestion) question).answer;
            // An exact match with target gives Dismiss; any other value gives ResetAction, which
            // then blocks further answers.
            TestAction action2 = answer != this.target ? TestAction.ResetAction.INSTANCE : TestAction.Dismiss.INSTANCE;
            NullChecks.checkParameter(action2, "event");
            this.state = action2;
            VibrationDiagnosticModel vibrationDiagnosticModel2 = this.model;
            if (vibrationDiagnosticModel2 != null) {
                Callback1<TestAction, VoidValue> callback2 = vibrationDiagnosticModel2.eventCallback;
                if (callback2 != null) {
                    callback2.invoke(action2);
                }
            }
        }
        // Returns true for every message, including non-vibrate ones and answers ignored after a
        // wrong one.
        return true;
    }

    @Override
    public boolean execute(DiagnosticMarker diagnosticMarker) {
        VibrationDiagnosticModel vibrationDiagnosticModel = (VibrationDiagnosticModel) diagnosticMarker;
        NullChecks.checkParameter(vibrationDiagnosticModel, "model");
        // nextInt(3) yields 0 to 2, so the target is 1 to 3. For example, 2 becomes 3.
        int nextInt = new Random().nextInt(3) + 1;
        this.target = nextInt;
        this.model = vibrationDiagnosticModel;
        // The hardware gets the target before the state moves to StopAction.
        this.vibrationApi.onStep(nextInt);
        TestAction action = TestAction.StopAction.INSTANCE;
        NullChecks.checkParameter(action, "event");
        this.state = action;
        VibrationDiagnosticModel vibrationDiagnosticModel2 = this.model;
        if (vibrationDiagnosticModel2 != null) {
            Callback1<TestAction, VoidValue> callback = vibrationDiagnosticModel2.eventCallback;
            if (callback != null) {
                callback.invoke(action);
            }
        }
        return true;
    }

    /**
     * Without a model or a callback, only the field changes and nobody is notified.
     */
    public final void updateState(TestAction event) {
        NullChecks.checkParameter(event, "event");
        this.state = event;
        VibrationDiagnosticModel current = this.model;
        if (current != null) {
            Callback1<TestAction, VoidValue> callback = current.eventCallback;
            if (callback != null) {
                callback.invoke(event);
            }
        }
    }
}
