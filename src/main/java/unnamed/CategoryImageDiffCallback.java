/*
 * Tells DiffUtil how the story grid's old and new lists differ: items match by id, and contents
 * match by image id and image name. The old list is read from the adapter once, at construction,
 * so the callback must be built before the adapter's items are replaced.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Compares the adapter's current stories with a new list: the same item when the ids match, the
 * same contents when the image id and image name match.
 */
public class CategoryImageDiffCallback extends DiffUtil.Callback {
    private final List<StoryItem> oldItems;
    private final List<StoryItem> newItems;

    public CategoryImageDiffCallback(CategoryImageAdapter adapter, List<StoryItem> newItems) {
        this.oldItems = adapter.items;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so replacing null with a list of three stories reports
        // three inserts.
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        StoryItem oldItem = oldItems.get(oldItemPosition);
        StoryItem newItem = newItems.get(newItemPosition);
        // Two null entries match each other; a null never matches a story.
        return oldItem == null || newItem == null ? oldItem == newItem : oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StoryItem oldItem = oldItems.get(oldItemPosition);
        StoryItem newItem = newItems.get(newItemPosition);
        // Example: old and new both have id 5 and image id 3 but names "a" and "b", so they are
        // the same item with changed contents, and DiffUtil reports a change rather than a remove
        // and an insert.
        return oldItem == null || newItem == null ? oldItem == newItem
                : oldItem.getImageId() == newItem.getImageId() && Objects.equals(oldItem.getImageName(), newItem.getImageName());
    }
}
