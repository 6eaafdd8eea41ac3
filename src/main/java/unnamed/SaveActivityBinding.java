/*
 * Finds the save screen's views (the preview image, done icon, save and share buttons and native
 * ad template) and holds the header as a child binding. One variable, adLoading, drives the
 * progress bar. Its setter marks a dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits under the lock, applies the visibility and then rebinds the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvelio.storymaker.BR;
import com.elvelio.storymaker.R;
import com.google.android.ads.nativetemplates.TemplateView;

/** Binding of activity_save. Variable adLoading: shows the progress while the native ad loads. */
public class SaveActivityBinding extends ViewDataBinding {
    /**
     * Twelve slots: 0 is the root, 1 the progress bar, 2 the header include, and 3 to 11 the views
     * with ids below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"header_cat"}, new int[]{2}, new int[]{R.layout.header_cat});
        sViewsWithIds.put(R.id.storyImage, 3);
        sViewsWithIds.put(R.id.doneIcon, 4);
        // Some field names differ from their ids: save_button becomes saveButton, and the four
        // named share ids gain a Button suffix.
        sViewsWithIds.put(R.id.save_button, 5);
        sViewsWithIds.put(R.id.instagram, 6);
        sViewsWithIds.put(R.id.facebook, 7);
        sViewsWithIds.put(R.id.twitter, 8);
        sViewsWithIds.put(R.id.whatsapp, 9);
        sViewsWithIds.put(R.id.moreShare, 10);
        sViewsWithIds.put(R.id.nativeAdContainer, 11);
    }

    /**
     * The root itself, kept as a ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    public final HeaderCatBinding header;
    public final ImageView storyImage;
    /**
     * MediaScanCompletionListener makes this visible once the saved image has been scanned.
     */
    public final TextView doneIcon;
    public final TextView saveButton;
    public final TextView instagramButton;
    public final TextView facebookButton;
    public final TextView twitterButton;
    public final TextView whatsappButton;
    public final TextView moreShare;
    public final TemplateView nativeAdContainer;
    private final ProgressBar mboundView1;
    private boolean adLoading;
    /**
     * Bit 1 marks a changed adLoading and bit 2 a full invalidate; any set bit reapplies the
     * visibility.
     */
    private long mDirtyFlags;

    public SaveActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }

    private SaveActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.header = (HeaderCatBinding) bindings[2];
        setContainedBinding(this.header);
        this.storyImage = (ImageView) bindings[3];
        this.doneIcon = (TextView) bindings[4];
        this.saveButton = (TextView) bindings[5];
        this.instagramButton = (TextView) bindings[6];
        this.facebookButton = (TextView) bindings[7];
        this.twitterButton = (TextView) bindings[8];
        this.whatsappButton = (TextView) bindings[9];
        this.moreShare = (TextView) bindings[10];
        this.nativeAdContainer = (TemplateView) bindings[11];
        this.mboundView1 = (ProgressBar) bindings[1];
        // Clears the tag that mapBindings used to find the progress bar.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies adLoading's default, false, and also invalidates the
        // header.
        invalidateAll();
    }

    public void setAdLoading(boolean adLoading) {
        this.adLoading = adLoading;
        synchronized (this) {
            // Locked because executeBindings reads and zeroes the same flags.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.adLoading);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.adLoading) {
            // A value of another type throws ClassCastException, and a null Boolean throws on
            // unboxing.
            setAdLoading((Boolean) variable);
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
            // Copy and reset happen together, so a setter call during the pass is not lost but
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            VisibilityAdapters.bindProgressVisibility(mboundView1, adLoading);
        }
        // Runs on every pass, even when no own bit was set.
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 2 alone triggers the next pass.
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
        // Otherwise pending work can only come from the header, and HeaderCatBinding always
        // reports none.
        return header.hasPendingBindings();
    }
}
