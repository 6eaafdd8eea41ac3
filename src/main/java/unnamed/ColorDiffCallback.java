package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Compares the adapter's current items (fonts or colours) with new colours by id. */
public class ColorDiffCallback extends DiffUtil.Callback {
    private final List<?> oldItems;
    private final List<ColorItem> newItems;

    public ColorDiffCallback(ItemStore adapter, List<ColorItem> newItems) {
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
