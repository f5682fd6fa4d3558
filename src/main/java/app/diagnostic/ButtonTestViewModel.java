/*
 * Holds the button test step and exposes a result state to observers, starting at PendingState.
 * Clearing the view model resets the step, so the step's state does not carry over past this view
 * model.
 */
package app.diagnostic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonTestViewModel extends TestParamsViewModel<ButtonTestParams> {
    public int count;
    public final TestStep<ButtonDiagnosticModel, Object> buttonTest;
    public final MutableLiveData<ResultState> mutableState;
    /**
     * Read-only view of mutableState, so observers cannot post values.
     */
    public final LiveData<ResultState> state;
    public Function1<? super Integer, Unit> listener;

    public ButtonTestViewModel(TestStep<ButtonDiagnosticModel, Object> testStep) {
        Intrinsics.checkNotNullParameter(testStep, "buttonTest");
        this.buttonTest = testStep;
        this.mutableState = new MutableLiveData<>(ResultState.PendingState.instance);
        this.state = this.mutableState;
        // Defaults to a no-op so the listener can be invoked before a real one is assigned.
        this.listener = IgnoreIntCallback.INSTANCE;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.buttonTest.reset();
    }

    /**
     * Unboxes the Integer argument and discards it; an argument that is not a Number throws
     * ClassCastException.
     */
    public static final class IgnoreIntCallback extends Lambda implements Function1 {
        public static final IgnoreIntCallback INSTANCE = new IgnoreIntCallback();

        public IgnoreIntCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Number) obj).intValue();
            return Unit.INSTANCE;
        }
    }
}
