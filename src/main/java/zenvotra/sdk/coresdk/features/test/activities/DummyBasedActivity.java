package zenvotra.sdk.coresdk.features.test.activities;

import app.diagnostic.BaseDiagnosticActivity;
import app.diagnostic.BaseViewControl;
import app.diagnostic.DialogFactory;
import app.diagnostic.SimViewControl;
import app.diagnostic.TestLayoutBinding;

import android.view.LayoutInflater;

import gb.l_2;

public final class DummyBasedActivity extends BaseDiagnosticActivity {

	@Override
	public BaseViewControl createViewControl() {
		TestLayoutBinding inflate = TestLayoutBinding.inflate(LayoutInflater.from(this));
		l_2.e(inflate, "inflate(LayoutInflater.from(this))");
		// The dialog factory is created here from this activity instead of being injected.
		DialogFactory dialogUtilLiteController = new DialogFactory(this);
		return new SimViewControl(inflate, dialogUtilLiteController, this);
	}
}
