package unnamed;

import java.util.List;

/** Compares the adapter's current items (fonts or colours) with new fonts by id. */
public class FontDiffCallback extends ItemStore.IdDiffCallback {
    public FontDiffCallback(ItemStore adapter, List<FontItem> newItems) {
        super(adapter, newItems);
    }
}
