/*
 * Feeds one RecyclerView whose list holds FontItem or ColorItem objects. The view type is the
 * layout id itself, so onCreateViewHolder inflates straight from it. setItems swaps the list
 * without notifying. IdDiffCallback reads the adapter's current list as the old one, so it must be
 * built before setItems.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.stickerview.StickerView;
import com.elvelio.storymaker.R;

import java.util.List;

/**
 * The story editor's bottom list: fonts (a sample in the font) or colours (a swatch). A tap on a
 * row hands its item to the listener.
 */
public class StickerOptionAdapter extends RecyclerView.Adapter<StickerOptionAdapter.ItemHolder> {
    private final StickerView.OnStickerOptionSelectedListener listener;
    /**
     * This is null until setItems is called. getItemCount treats null as empty, so no position is
     * bound before then.
     */
    private List<?> items;

    public StickerOptionAdapter(StickerView.OnStickerOptionSelectedListener listener) {
        this.listener = listener;
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    /** The id of a FontItem or ColorItem; ids are unique across both lists. */
    private static int idOf(Object item) {
        // Any item that is not a FontItem is cast to ColorItem, so any other type throws
        // ClassCastException.
        return item instanceof FontItem ? ((FontItem) item).getId() : ((ColorItem) item).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout resource as the view type lets onCreateViewHolder pass it straight
        // to inflate: font_item for fonts, color_item for colours.
        return items.get(position) instanceof FontItem ? R.layout.font_item : R.layout.color_item;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // Only the root is kept; the holder works on itemView directly.
        return new ItemHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Object item = items.get(position);
        // font_item's root must be a TextView. The typeface is loaded from the asset path on every
        // bind, not cached.
        if (item instanceof FontItem) {
            ((TextView) holder.itemView).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), ((FontItem) item).getPath()));
        } else {
            // The whole row's background becomes the item's colour, making a swatch.
            holder.itemView.setBackgroundColor(((ColorItem) item).getColor());
        }
        // A new listener is set on each bind and captures this position's item, so a recycled row
        // reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStickerOptionSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Compares the adapter's current items (fonts or colours) with a new list by id. */
    public static class IdDiffCallback extends DiffUtil.Callback {
        private final List<?> oldItems;
        private final List<?> newItems;

        IdDiffCallback(StickerOptionAdapter adapter, List<?> newItems) {
            // This captures the adapter's list at construction. Built after setItems, the old and
            // new lists would be the same. A null current list fails in getOldListSize.
            this.oldItems = adapter.getItems();
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return idOf(oldItems.get(oldPosition)) == idOf(newItems.get(newPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            // Content counts as the same whenever the ids match, so a row whose id stays but whose
            // font or colour changes is not rebound.
            return areItemsTheSame(oldPosition, newPosition);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
