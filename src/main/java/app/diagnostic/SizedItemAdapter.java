/*
 * RecyclerView adapter that shows an array of strings, one per row, with each row's item container
 * created at a fixed width and height. Rows before the collapseFrom index are bound with a
 * separate collapsedHeight, and the rest with itemHeight.
 */
package app.diagnostic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SizedItemAdapter extends RecyclerView.Adapter {
    /**
     * Index from which rows stop using collapsedHeight; 0 means no row is collapsed.
     */
    public final int collapseFrom;
    public final int collapsedHeight;
    public LayoutInflater inflater;
    public int itemHeight;
    public int itemWidth;
    public String[] items;

    public SizedItemAdapter(Context context, String[] items, int collapseFrom, int collapsedHeight, int itemWidth, int itemHeight) {
        this.collapseFrom = collapseFrom;
        this.collapsedHeight = collapsedHeight;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder item = (ItemHolder) viewHolder;
        // Items before collapseFrom get the collapsed height, the others the item height again.
        ViewGroup.LayoutParams layoutParams = item.itemView.getLayoutParams();
        // Example: collapseFrom 2 gives positions 0 and 1 collapsedHeight and positions 2 onward
        // itemHeight.
        layoutParams.height = this.collapseFrom > position ? this.collapsedHeight : this.itemHeight;
        item.itemView.setLayoutParams(layoutParams);
        item.label.setText(this.items[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = this.inflater.inflate(LayoutIds.sizedItem, viewGroup, false);
        // The params copy the parent's size and are then overridden, and they are applied to the
        // inner item container, not to the inflated root view.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(viewGroup.getLayoutParams());
        layoutParams.height = itemHeight;
        layoutParams.width = itemWidth;
        inflate.findViewById(DiagnosticResIds.itemContainer).setLayoutParams(layoutParams);
        return new ItemHolder(inflate);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public View container;

        public ItemHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(DiagnosticResIds.itemLabel);
            // Both views are looked up once here so binding does not search the view hierarchy.
            container = view.findViewById(diagnostic.ViewIds.iconContainer);
        }
    }
}
