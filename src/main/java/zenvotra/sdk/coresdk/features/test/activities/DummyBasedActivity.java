package zenvotra.sdk.coresdk.features.test.activities;

import app.diagnostic.BaseDiagnosticActivity;
import app.diagnostic.ViewController;
import app.diagnostic.DialogFactory;
import app.diagnostic.SimViewControl;
import app.diagnostic.TestLayoutBinding;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

public final class DummyBasedActivity extends BaseDiagnosticActivity {

	@Override
	public ViewController createViewControl() {
		TestLayoutBinding inflate = TestLayoutBinding.inflate(LayoutInflater.from(this));
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this))");
		// The dialog factory is created here from this activity instead of being injected.
		DialogFactory dialogUtilLiteController = new DialogFactory(this);
		return new SimViewControl(inflate, dialogUtilLiteController, this);
	}
}
