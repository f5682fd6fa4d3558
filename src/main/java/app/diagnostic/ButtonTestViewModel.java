package app.diagnostic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams;

public final class ButtonTestViewModel extends BaseTestViewModel<ButtonTestParams> {
    public int count;
    public final TestStep<ButtonDiagnosticModel, Object> buttonTest;
    public final MutableLiveData<ResultState> mutableState;
    public final LiveData<ResultState> state;
    public fb.l_2<? super Integer, ua.t_2> listener;

    public ButtonTestViewModel(TestStep<ButtonDiagnosticModel, Object> testStep) {
        gb.l_2.f(testStep, "buttonTest");
        this.buttonTest = testStep;
        // The state starts at Pending, and the listener defaults to a no-op so it can be called
        // before anyone sets one.
        this.mutableState = new MutableLiveData<>(ResultState.PendingState.INSTANCE);
        // The same object is exposed read-only through LiveData; only mutableState is written.
        this.state = this.mutableState;
        this.listener = IgnoreIntCallback.INSTANCE;
    }

    @Override
    public final void onCleared() {
        // The test step's state is reset once this view model is cleared.
        super.onCleared();
        this.buttonTest.reset();
    }

    public static final class IgnoreIntCallback extends gb.m_2 implements fb.l_2 {
        public static final IgnoreIntCallback INSTANCE = new IgnoreIntCallback();

        public IgnoreIntCallback() {
            super(1);
        }

        @Override
        public final Object i(Object obj) {
            ((Number) obj).intValue();
            return ua.t_2.a;
        }
    }
}
