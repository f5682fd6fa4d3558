package zenvotra.sdk.coresdk.basecomponent.BaseComponent;

import app.diagnostic.SdkEntry;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

import gb.l_2;

import ua.h_2;
import ua.i_2;

@Keep
public class BaseApiInjectorEntry {
	private final h_2 apiComponentDelegate;

	public BaseApiInjectorEntry(Context owner,
								LifecycleOwner lifecycleOwner) {
		// Both arguments are checked before the factory captures them, because every component it
		// builds uses them.
		l_2.f(owner, "owner");
		l_2.f(lifecycleOwner, "lifecycleOwner");
		this.apiComponentDelegate = i_2.a(new ApiComponentFactory(owner, lifecycleOwner));
	}

	public final SdkEntry getApiComponent() {
		return (SdkEntry) this.apiComponentDelegate.getValue();
	}
}
