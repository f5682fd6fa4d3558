/*
 * Holds the test list screen's views as public final fields that callers read directly, and
 * returns root from getRoot(). Nothing is inflated or looked up here. Every view arrives through
 * the constructor in its declared parameter order and is assigned once, so the binding mirrors
 * exactly what the caller passed, nulls included.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;

/**
 * Binding for the test list screen. TestListActivity looks the views up itself and hands them to
 * the constructor; the session id view must exist but is not kept.
 */
public final class ActivityTestListBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatButton button;

    public final FrameLayout failTestNotice;

    public final RecyclerView recyclerView;

    public final ExpandableListView testExpandableList;

    /**
     * A nested binding rather than a view, so the action bar's own views are reached through it
     * and not through this class.
     */
    public final TopCustomActionBarBinding topCustomActionBar;

    public final TextView txtPhoneDisplayName;

    /**
     * Parameters map by position onto same-named fields. Swapping two views of the same type, for
     * example two TextViews, would compile and silently bind the wrong view.
     */
    public ActivityTestListBinding(
        RelativeLayout root,
        AppCompatButton button,
        FrameLayout failTestNotice,
        RecyclerView recyclerView,
        CoreSessionIdView sessionIdView,
        ExpandableListView testExpandableList,
        TopCustomActionBarBinding topCustomActionBar,
        TextView txtPhoneDisplayName
    ) {
        this.root = root;
        this.button = button;
        this.failTestNotice = failTestNotice;
        this.recyclerView = recyclerView;
        this.testExpandableList = testExpandableList;
        this.topCustomActionBar = topCustomActionBar;
        this.txtPhoneDisplayName = txtPhoneDisplayName;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout passed first, unchecked, so a null root is returned as null.
        return root;
    }
}
