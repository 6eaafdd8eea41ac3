/*
 * Wires the category screen's views from its inflated layout and keeps one boolean, isVisible, in
 * step with the progress bar through a dirty-flag rebind cycle. The setter stores the value, marks
 * a flag and asks for a rebind. executeBindings later takes and clears the flags under a lock,
 * applies the value and then rebinds the included header. invalidateAll runs once at the end of
 * construction to force that first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.storymaker.BR;
import com.elvelio.storymaker.R;

/** Binding of activity_category. Variable isVisible: shows the progress over the category image. */
public class CategoryActivityBinding extends ViewDataBinding {
    /**
     * Six binding slots: 0 is the root, 1 the progress bar, 2 the included header, and 3 to 5 the
     * views with ids below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header_cat include sits inside the root (slot 0) and lands in slot 2 as its own
        // binding.
        INCLUDES.setIncludes(0, new String[]{"header_cat"}, new int[]{2}, new int[]{R.layout.header_cat});
        sViewsWithIds.put(R.id.categoryImage, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
    }

    public final HeaderCatBinding header;
    public final ImageView categoryImage;
    public final RecyclerView recyclerView;
    public final AdContainerBinding adContainer;
    private final ProgressBar mboundView1;
    private boolean isVisible;
    /**
     * Bit 1 marks a changed isVisible and bit 2 a full invalidate; any set bit makes the next
     * executeBindings apply the visibility.
     */
    private long mDirtyFlags;

    public CategoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private CategoryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = (HeaderCatBinding) bindings[2];
        setContainedBinding(this.header);
        this.categoryImage = (ImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.adContainer = AdContainerBinding.bind((View) bindings[5]);
        this.mboundView1 = (ProgressBar) bindings[1];
        // Clears the tag by which mapBindings found the progress bar, which is now held in a
        // field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first rebind applies isVisible's default, false, before
        // anyone calls the setter.
        invalidateAll();
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        // executeBindings also reads and clears the flags, so every change to them happens under
        // this object's lock.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isVisible);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.isVisible) {
            setIsVisible((Boolean) variable);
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
        // Copies and zeroes the flags in one locked step; a setter call after this point sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            VisibilityAdapters.bindProgressVisibility(mboundView1, isVisible);
        }
        // The header is rebound on every pass, even when no own flag was set.
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending bit 1 is overwritten, but bit 2 alone is enough to
            // make the next pass apply the value.
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flag set, pending work can still come from the header.
        return header.hasPendingBindings();
    }
}
