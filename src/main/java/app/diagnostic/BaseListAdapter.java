/*
 * Base RecyclerView adapter whose item count is the size of a public, mutable items list that
 * subclasses and callers fill directly.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, Item> extends RecyclerView.Adapter<VH> {
   @NonNull
   public ArrayList<Item> items = new ArrayList<>();

   @Override
   public int getItemCount() {
      return items.size();
   }
}
