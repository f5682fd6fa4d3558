/*
 * Holds a lazily built component: the factory runs on the first getApiComponent() call, and later
 * calls get that same object, cast to SdkEntry.
 */
package zenvotra.sdk.coresdk.basecomponent.BaseComponent;

import app.diagnostic.SdkEntry;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

@Keep
public class BaseApiInjectorEntry {
	private final Lazy apiComponentDelegate;

	public BaseApiInjectorEntry(Context owner,
								LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
		// lazy() in its default synchronized mode runs the factory at most once, even with
		// concurrent callers.
		this.apiComponentDelegate = LazyKt.lazy(new ApiComponentFactory(owner, lifecycleOwner));
	}

	public final SdkEntry getApiComponent() {
		// A value of any other type would make this cast throw ClassCastException.
		return (SdkEntry) this.apiComponentDelegate.getValue();
	}
}
