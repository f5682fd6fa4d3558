/*
 * A diagnostic activity whose only override builds its screen from the shared test layout.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import app.diagnostic.BaseDiagnosticActivity;
import app.diagnostic.ViewController;
import app.diagnostic.DialogFactory;
import app.diagnostic.TestLayoutViewControl;
import app.diagnostic.TestLayoutBinding;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

public final class DummyBasedActivity extends BaseDiagnosticActivity {

	@Override
	public ViewController createViewControl() {
		TestLayoutBinding binding = TestLayoutBinding.inflate(LayoutInflater.from(this));
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(this))");
		// The DialogFactory is created here for this activity, so no injected field is needed
		// before the view control is built.
		return new TestLayoutViewControl(binding, new DialogFactory(this), this);
	}
}
