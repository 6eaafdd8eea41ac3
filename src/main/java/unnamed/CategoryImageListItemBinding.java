/*
 * Binds one story tile of the category grid: a click on the root opens the story, and a progress
 * bar follows the loading flag. Only loading takes part in the dirty-flag rebind. item and
 * clickHandler are plain fields that the click listener reads when the tap happens, so their
 * setters need no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvelio.storymaker.BR;
import com.elvelio.storymaker.R;

/**
 * Binding of category_image_list_item. Variables: item (the story), clickHandler (opens it on a
 * click on the item), loading (shows the progress while the picture loads).
 */
public class CategoryImageListItemBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root, 1 the progress bar (found by its layout tag), and 2 the image
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public final ImageView imageView;
    private final ProgressBar mboundView1;
    private StoryItem item;
    private StoryListener clickHandler;
    private boolean loading;
    /**
     * Bit 1 marks a changed loading value and bit 2 a full invalidate; any set bit makes
     * executeBindings apply the visibility.
     */
    private long mDirtyFlags;

    public CategoryImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryImageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[2];
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // The listener reads the fields at click time, so a tile reused for another story opens
        // whatever item was set last.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before a handler is set does nothing; the item passed on may still be
                // null.
                if (clickHandler != null) {
                    clickHandler.openStory(item);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(StoryItem item) {
        this.item = item;
        // No flag or rebind is needed, because nothing this binding draws depends on the item.
        notifyPropertyChanged(BR.item);
    }

    public void setClickHandler(StoryListener clickHandler) {
        this.clickHandler = clickHandler;
        notifyPropertyChanged(BR.clickHandler);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Locked because executeBindings clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.loading);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.item) {
            // A value of the wrong type under a known id throws ClassCastException, and a null
            // Boolean for loading throws on unboxing.
            setItem((StoryItem) variable);
            return true;
        }
        if (variableId == BR.clickHandler) {
            setClickHandler((StoryListener) variable);
            return true;
        }
        if (variableId == BR.loading) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a change made during the pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            VisibilityAdapters.bindProgressVisibility(mboundView1, loading);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Forces the first pass after construction to apply loading's default, false.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
