// A plain stand-in for androidx.viewbinding.ViewBinding, which is not served here, with only the
// members this project calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
