/*
 * Wraps a view as a ViewBinding whose root is that same view; bind casts the view to FrameLayout
 * without a check, so any other view type throws ClassCastException.
 */
package app.diagnostic;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {

	public final FrameLayout root;

	public FrameLayoutBinding(FrameLayout root, FrameLayout layout) {
		super();
		this.root = root;
	}
	public static FrameLayoutBinding bind(View view) {
		FrameLayout layout = (FrameLayout) view;
		return new FrameLayoutBinding(layout, layout);
	}

	@Override
	public View getRoot() {
		return this.root;
	}
}
