package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Compares the adapter's current items (fonts or colours) with new fonts by id. */
public class FontDiffCallback extends DiffUtil.Callback {
    private final List<?> oldItems;
    private final List<FontItem> newItems;

    public FontDiffCallback(ItemStore adapter, List<FontItem> newItems) {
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
        return ItemStore.idOf(oldItems.get(oldPosition)) == newItems.get(newPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
    }
}
