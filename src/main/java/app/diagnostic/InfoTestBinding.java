/*
 * View binding for a LinearLayout root holding one message TextView; getRoot returns that root.
 */
package app.diagnostic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoTestBinding implements ViewBinding {
    public final TextView message;
    public final LinearLayout root;

    /**
     * Both views are stored as given; TorchViewBinding builds it after finding the message inside
     * the info layout.
     */
    public InfoTestBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.message = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
