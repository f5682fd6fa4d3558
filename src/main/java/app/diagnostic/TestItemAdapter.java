/*
 * Lists BaseTestParams items in a RecyclerView. onCreateViewHolder inflates test_list_item, binds
 * its views by id into a ResultCardBinding and wraps that in a TestItemViewHolder.
 * onBindViewHolder passes the item at each position, and the position itself, to that holder's
 * bind. The items list comes from BaseListAdapter. What Integer ulang receives is decided by
 * TestItemViewHolder.
 */
package app.diagnostic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

/**
 * Adapter that shows BaseTestParams items as TestItemViewHolder rows and hands ulang to every
 * holder it creates.
 */
public final class TestItemAdapter extends BaseListAdapter<TestItemViewHolder, BaseTestParams> {
    /**
     * One function instance is shared by every holder. The field is final, so using a different
     * callback needs a new adapter.
     */
    @NonNull
    public final Function1<Integer, Unit> ulang;

    @SuppressWarnings("unchecked")
    public TestItemAdapter(@NonNull Function1<? super Integer, Unit> ulang) {
        Intrinsics.checkNotNullParameter(ulang, "ulang");
        // The cast only drops the wildcard: a function taking any supertype of Integer accepts
        // every Integer the holders pass to it.
        this.ulang = (Function1<Integer, Unit>) ulang;
    }

    @Override
    public void onBindViewHolder(@NonNull TestItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position must lie within items, otherwise get throws IndexOutOfBoundsException;
        // positions stay in range while getItemCount reports the current list size.
        BaseTestParams item = items.get(position);
        // A null element in items fails here, naming items[position], before bind is reached.
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // The position is passed along with the item, so the holder receives its index in items as
        // well.
        holder.bind(item, position);
    }

    /**
     * viewType is never read, so every row is inflated from the same test_list_item layout.
     */
    @NonNull
    @Override
    public TestItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot must stay false, because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_item, parent, false);
        // Binds the item views by hand; fails on the first id that is missing.
        int id = R.id.testButton;
        // Lookups run in the order testButton, testCard, testIcon, testProgress, testText,
        // testContent. Each result is cast to its declared type on assignment, so a view of
        // another class under that id throws ClassCastException.
        AppCompatButton button = view.findViewById(id);
        if (button != null) {
            id = R.id.testCard;
            CardView card = view.findViewById(id);
            if (card != null) {
                // If testButton, testCard or testIcon is missing, the missing-view error is thrown
                // even when the root is not a LinearLayout, because the cast comes after these
                // three lookups.
                id = R.id.testIcon;
                ImageView icon = view.findViewById(id);
                if (icon != null) {
                    // The layout root must be a LinearLayout, otherwise this throws
                    // ClassCastException instead of the missing-view error below.
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.testProgress;
                    ProgressBar progress = view.findViewById(id);
                    if (progress != null) {
                        id = R.id.testText;
                        TextView text = view.findViewById(id);
                        if (text != null) {
                            id = R.id.testContent;
                            LinearLayout content = view.findViewById(id);
                            if (content != null) {
                                // root fills two slots of the binding: the root and the view
                                // stored in the fifth position.
                                ResultCardBinding binding = new ResultCardBinding(root, button, card, icon, root, progress, text, content);
                                // binding is a newly constructed object, so this check cannot
                                // fail.
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
                                // Nothing from parent or viewType is kept; the holder receives
                                // only the binding and ulang.
                                return new TestItemViewHolder(binding, ulang);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, so the message names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
