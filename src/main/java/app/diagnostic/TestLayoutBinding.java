/*
 * View binding for the test layout. inflate() builds the view tree without a parent, checks that
 * the required top layout is present, and wraps the root as a ConstraintLayout.
 */
package app.diagnostic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TestLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false leaves the tree detached, so the caller must add
        // getRoot() to a container.
        View root = inflater.inflate(LayoutIds.testLayout, null, false);
        int id = ViewIds.topLayout;
        LinearLayout layout = root.findViewById(id);
        // A missing view fails here at inflate time with a NullPointerException that names the
        // resource, rather than failing later when it is used.
        if (layout == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast requires the layout's root element to be a ConstraintLayout, and throws
        // ClassCastException otherwise.
        return new TestLayoutBinding((ConstraintLayout) root, layout);
    }

    // The LinearLayout is only checked for presence; it is not kept.
    public TestLayoutBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout topLayout) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
