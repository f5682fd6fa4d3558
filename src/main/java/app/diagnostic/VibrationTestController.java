/*
 * Runs a vibration count test: execute picks a random target from 1 to 3, hands it to the
 * vibration API, stores the model and reports StopAction; accepts then compares a VibrateQuestion
 * answer with the target and reports DismissAction on a match or ResetAction on a miss. Every
 * state change goes to the stored model's eventCallback when one is set. Before execute, target is
 * 0 and no model is stored, so answers are compared with 0 and nothing is reported.
 */
package app.diagnostic;

import java.util.Random;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VibrationTestController implements TestStep {
    public VibrationDiagnosticModel model;
    public TestAction state;
    public int target;
    public final ProgressListener vibrationApi;

    public VibrationTestController(String testName, ProgressListener vibrateHw) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(vibrateHw, "vibrationApi");
        this.vibrationApi = vibrateHw;
        // Starts as DismissAction, which is not ResetAction, so answers are taken from the start.
        this.state = TestAction.DismissAction.instance;
    }

    /**
     * Leaves target, state and model as they are.
     */
    @Override
    public void reset() {
    }

    @Override
    public boolean accepts(Object message) {
        Question question = (Question) message;
        Intrinsics.checkNotNullParameter(question, "msg");
        // once the answer was wrong, later answers are ignored
        if (question instanceof Question.VibrateQuestion && !Intrinsics.areEqual(this.state, TestAction.ResetAction.instance)) {
            int answer = ((Question.VibrateQuestion) question).answer;
            // E.g. target 2: answer 2 gives DismissAction, answer 3 gives ResetAction, after which
            // answers are ignored until execute sets StopAction.
            TestAction action = answer != this.target ? TestAction.ResetAction.instance : TestAction.DismissAction.instance;
            Intrinsics.checkNotNullParameter(action, "event");
            this.state = action;
            VibrationDiagnosticModel model = this.model;
            if (model != null) {
                Function1<TestAction, Unit> callback = model.eventCallback;
                if (callback != null) {
                    callback.invoke(action);
                }
            }
        }
        // Returns true for every message, including those it ignores.
        return true;
    }

    @Override
    public boolean execute(DiagnosticMarker diagnosticMarker) {
        VibrationDiagnosticModel vibrationDiagnosticModel = (VibrationDiagnosticModel) diagnosticMarker;
        Intrinsics.checkNotNullParameter(vibrationDiagnosticModel, "model");
        // nextInt(3) yields 0 to 2, so the target is 1, 2 or 3.
        int nextInt = new Random().nextInt(3) + 1;
        this.target = nextInt;
        // The model is stored before reporting so StopAction reaches the new model's callback.
        this.model = vibrationDiagnosticModel;
        this.vibrationApi.onStep(nextInt);
        TestAction action = TestAction.StopAction.instance;
        Intrinsics.checkNotNullParameter(action, "event");
        this.state = action;
        VibrationDiagnosticModel model = this.model;
        if (model != null) {
            Function1<TestAction, Unit> callback = model.eventCallback;
            if (callback != null) {
                callback.invoke(action);
            }
        }
        return true;
    }

    /**
     * Sets state and notifies the stored model as accepts and execute do; a ResetAction passed
     * here also blocks later answers.
     */
    public final void updateState(TestAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.state = event;
        VibrationDiagnosticModel current = this.model;
        if (current != null) {
            Function1<TestAction, Unit> callback = current.eventCallback;
            if (callback != null) {
                callback.invoke(event);
            }
        }
    }
}
