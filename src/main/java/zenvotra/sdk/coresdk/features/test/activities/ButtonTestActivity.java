/*
 * Runs the hardware button test screen. Injection fills dialogController and buttonVm, and
 * createViewControl builds the screen from them. onCreate reads the test parameters from the
 * launching intent, binds the intro UI with a skip action, starts observing the view model's state
 * and then runs the button test. Every key release goes to the view model's listener. A DoneState
 * switches the screen to the success binding and launches a ButtonSuccessJob.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import app.diagnostic.BaseDiagnosticActivity;
import app.diagnostic.ViewController;
import app.diagnostic.ButtonDiagnosticModel;
import app.diagnostic.ButtonSuccessJob;
import app.diagnostic.ButtonSkipAction;
import app.diagnostic.ButtonTestViewModel;
import app.diagnostic.DialogFactory;
import app.diagnostic.ButtonSuccessBinder;
import app.diagnostic.ResultState;
import app.diagnostic.StateSetter;
import app.diagnostic.TestActivityInjector;
import app.diagnostic.ButtonTestViewControl;
import app.diagnostic.TestModelObserver;
import app.diagnostic.ButtonScreenBinder;
import app.diagnostic.TestScreenBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams;

public final class ButtonTestActivity extends BaseDiagnosticActivity {
	public DialogFactory dialogController;

	public ButtonTestViewModel buttonVm;

	/**
	 * Called for every state emission, and every state other than DoneState is ignored. The job
	 * runs in the lifecycle scope, so it is cancelled if the activity is destroyed.
	 */
	public static final void onTestStateChanged(ButtonTestActivity buttonTestActivity, ResultState resultState) {
		Intrinsics.checkNotNullParameter(buttonTestActivity, "this$0");
		if (resultState instanceof ResultState.DoneState) {
			ButtonTestViewControl viewControl = (ButtonTestViewControl) buttonTestActivity.getViewControl();
			int selectedIndex = buttonTestActivity.getButtonVm().count;
			viewControl.withBinding(ButtonSuccessBinder.INSTANCE);
			kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(buttonTestActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ButtonSuccessJob(buttonTestActivity).execute(continuation));
		}
	}

	public final void observeViewState() {
		// With this activity as LifecycleOwner, states arrive only while it is at least started,
		// and the observer is removed on destroy.
		getButtonVm().state.observe(this, state -> onTestStateChanged(this, state));
	}

	@Override
	public ViewController createViewControl() {
		TestScreenBinding binding = TestScreenBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
		DialogFactory dialogFactory = dialogController;
		if (dialogFactory == null) {
			// Always throws, so createViewControl fails if injection has not yet set
			// dialogController; the null assignment after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("dialogController");
			dialogFactory = null;
		}
		return new ButtonTestViewControl(binding, dialogFactory, this);
	}

	@Override
	public void injectDependencies(TestActivityInjector injector) {
		Intrinsics.checkNotNullParameter(injector, "injector");
		// createViewControl and getButtonVm throw while dialogController or buttonVm are unset, so
		// the injector must have set both before those calls.
		injector.injectButtonTest(this);
	}

	public final ButtonTestViewModel getButtonVm() {
		ButtonTestViewModel buttonTestViewModel = buttonVm;
		if (buttonTestViewModel != null) {
			return buttonTestViewModel;
		}
		// Throws when the view model has not been injected, so the return null is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("buttonVm");
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButtonTestViewControl viewControl = (ButtonTestViewControl) getViewControl();
		// Each of these four values comes from its own readTestParams call on the same intent.
		String nextTest = getButtonVm().readTestParams(getIntent()).getUiModel().getNextTest();
		int buttonType = getButtonVm().readTestParams(getIntent()).getTestModel().getButtonType();
		String lottieUrl = getButtonVm().readTestParams(getIntent()).getUiModel().getLottieUrl();
		int currentProgressPercent = getButtonVm().readTestParams(getIntent()).getUiModel().getCurrentProgressPercent();
		ButtonSkipAction buttonTestStarter = new ButtonSkipAction(this);

		// getClass() here and further down only forces a NullPointerException if the receiver is
		// null.
		viewControl.getClass();
		Intrinsics.checkNotNullParameter(nextTest, "nextTest");
		Intrinsics.checkNotNullParameter(lottieUrl, "testLottie");
		Intrinsics.checkNotNullParameter(buttonTestStarter, "onSkip");
		// The intro screen is bound before observing starts; LiveData delivers nothing until the
		// activity is started, so a DoneState can only replace a screen that is already bound.
		viewControl.withBinding(new ButtonScreenBinder(
				viewControl,
				buttonType,
				nextTest,
				currentProgressPercent,
				lottieUrl,
				buttonTestStarter
		));

		observeViewState();
		ButtonTestViewModel buttonTestViewModel = getButtonVm();
		Intent intent = getIntent();
		Intrinsics.checkNotNullExpressionValue(intent, "intent");

		buttonTestViewModel.getClass();
		// buttonTest runs with a model built from the intent's button type, plus two callbacks
		// that report test progress and state back to the view model.
		Intrinsics.checkNotNullParameter(intent, "intent");

		// count is set to the button type inside the argument, so the view model and the
		// test model start from the same index.
		buttonTestViewModel.buttonTest.execute(new ButtonDiagnosticModel(
				buttonTestViewModel.count = buttonTestViewModel.readTestParams(intent).getTestModel().getButtonType(),
				new TestModelObserver(buttonTestViewModel),
				new StateSetter(buttonTestViewModel))
		);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning false leaves the key event unconsumed, so default handling still follows.
		getButtonVm().listener.invoke(keyCode);
		return false;
	}
}
