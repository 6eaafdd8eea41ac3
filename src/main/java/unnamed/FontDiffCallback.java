/*
 * Lets the sticker option adapter's shared id-based diff run on a list of fonts; all the
 * comparison logic lives in IdDiffCallback.
 */
package unnamed;

import java.util.List;

/** Compares the adapter's current items (fonts or colours) with new fonts by id. */
public class FontDiffCallback extends StickerOptionAdapter.IdDiffCallback {
    public FontDiffCallback(StickerOptionAdapter adapter, List<FontItem> newItems) {
        super(adapter, newItems);
    }
}
