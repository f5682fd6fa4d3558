/*
 * Expandable list adapter that shows tests grouped by key: groups holds the keys in display order
 * and childrenByGroup maps each key to its tests. Group headers show how many tests the group
 * holds, with a separate layout for the first group; child rows show the test name and either a
 * retry button (group 0) or a result icon (group 1). Tapping retry forwards that test's params to
 * the OnTestClickListener. Every key in groups needs an entry in childrenByGroup, otherwise the
 * map lookups return null and the calls on them throw NullPointerException.
 */
package app.diagnostic;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

public class TestListAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Keyed by the strings in groups; each list is indexed by childPosition.
     */
    public HashMap<String, List<BaseTestParams>> childrenByGroup;
    public List<String> groups;
    public OnTestClickListener listener;

    public TestListAdapter(Context context, List<String> groups, HashMap<String, List<BaseTestParams>> childrenByGroup, OnTestClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        this.listener = listener;
    }

    /**
     * The view argument is unused; the click only forwards the params.
     */
    private void onChildClick(BaseTestParams testParams, View view) {
        listener.onTestClick(testParams);
    }

    /**
     * Implemented by the host to act on a test whose retry button was tapped.
     */
    public interface OnTestClickListener {
        void onTestClick(BaseTestParams testParams);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws NullPointerException if the group key has no entry in childrenByGroup.
        return childrenByGroup.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they change when items move; hasStableIds returns false to
        // match.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        View actualView = view;
        BaseTestParams testParams = childrenByGroup.get(groups.get(groupPosition)).get(childPosition);

        // A new row is inflated only when no recycled view is given; a recycled row keeps its
        // earlier visibilities and listener, which is why each is set again below.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            actualView = inflater.inflate(LayoutIds.testChildItem, parent, false);
        }

        TextView testName = actualView.findViewById(DiagnosticResIds.testName);
        ImageView testResultIcon = actualView.findViewById(DiagnosticResIds.testResultIcon);
        Button retryButton = actualView.findViewById(DiagnosticResIds.retryButton);
        ProgressBar progressBar = actualView.findViewById(DiagnosticResIds.progressBar);

        CardView card = actualView.findViewById(DiagnosticResIds.testCard);

        // Padding is read from dimension resources and applied on every bind.
        int left = context.getResources().getDimensionPixelSize(DimenIds.cardPaddingLeft);
        int top = context.getResources().getDimensionPixelSize(DimenIds.cardPaddingTop);
        int right = context.getResources().getDimensionPixelSize(DimenIds.cardPaddingRight);
        int bottom = context.getResources().getDimensionPixelSize(DimenIds.cardPaddingBottom);

        card.setContentPadding(left, top, right, bottom);

        // The test type supplies the string resource id for its display name.
        testName.setText(context.getString(testParams.getTestModel().getId().getStringId()));
        // Defaults: icon shown, retry and progress hidden; groups other than 0 and 1 keep these,
        // with whatever image a recycled icon last had.
        retryButton.setVisibility(View.GONE);
        testResultIcon.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // Only group 1 sets the result icon drawable.
        if (groupPosition == 1) {
            testResultIcon.setImageResource(DrawableIds.resultIcon);
        } else if (groupPosition == 0) {
            // the first group offers a retry button instead of a result icon
            progressBar.setVisibility(View.GONE);
            testResultIcon.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind so a recycled button reports the test it now
            // shows.
            retryButton.setOnClickListener(view1 -> onChildClick(testParams, view1));
        }

        return actualView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childrenByGroup.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a header is inflated on every call; with a null parent the
        // layout root's layout parameters are not applied.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        if (groupPosition == 0) {
            view = inflater.inflate(LayoutIds.firstGroupHeader, null);
        } else {
            view = inflater.inflate(LayoutIds.groupHeader, null);
        }

        TextView groupName = view.findViewById(DiagnosticResIds.groupName);
        ImageView groupIcon = view.findViewById(DiagnosticResIds.groupIcon);
        // The icon's selected state mirrors whether the group is expanded.
        groupIcon.setSelected(isExpanded);

        String groupNameText;
        Locale defaultLocale = Locale.getDefault();

        if (groupPosition == 0) {
            // The count is placed before the label text, e.g. 3 tests in group 0 give "3 "
            // followed by the first-group label.
            groupNameText = String.format(defaultLocale, "%d " + context.getString(StringResIds.firstGroupCountLabel), childrenByGroup.get(groups.get(groupPosition)).size());
        } else {
            groupNameText = String.format(defaultLocale, "%d " + context.getString(StringResIds.groupCountLabel), childrenByGroup.get(groups.get(groupPosition)).size());
        }

        groupName.setText(groupNameText);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }
}
