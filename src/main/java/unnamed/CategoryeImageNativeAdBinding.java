/*
 * Binds a native-ad slot of the category grid: the root frame, the ad template view and a progress
 * bar driven by the loading flag. Setting loading marks a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock and applies the visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvelio.storymaker.BR;
import com.elvelio.storymaker.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of categorye_image_native_ad, a native-ad slot of the category grid. Variable loading:
 * shows the progress while the ad loads.
 */
public class CategoryeImageNativeAdBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root, 1 the progress bar (found by its layout tag), and 2 the template
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nativeAdContainer, 2);
    }

    public final FrameLayout adLayout;
    public final TemplateView nativeAdContainer;
    private final ProgressBar mboundView1;
    private boolean loading;
    /**
     * Bit 1 marks a changed loading value and bit 2 the full invalidate from construction.
     */
    private long mDirtyFlags;

    public CategoryeImageNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryeImageNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root frame itself is exposed as adLayout.
        this.adLayout = (FrameLayout) bindings[0];
        this.nativeAdContainer = (TemplateView) bindings[2];
        this.mboundView1 = (ProgressBar) bindings[1];
        // Clears the tag that mapBindings used to find the progress bar.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Shares the lock with executeBindings, which reads and zeroes the flags.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.loading);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
        // Any set bit reapplies the visibility; right after construction this applies loading's
        // default, false.
        if (dirtyFlags != 0) {
            VisibilityAdapters.bindProgressVisibility(mboundView1, loading);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than adding a bit, since bit 2 alone triggers the next
            // pass.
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
