/*
 * Lets the sticker option adapter's shared id-based diff run on a list of colours; all the
 * comparison logic lives in IdDiffCallback.
 */
package unnamed;

import java.util.List;

/** Compares the adapter's current items (fonts or colours) with new colours by id. */
public class ColorDiffCallback extends StickerOptionAdapter.IdDiffCallback {
    public ColorDiffCallback(StickerOptionAdapter adapter, List<ColorItem> newItems) {
        super(adapter, newItems);
    }
}
