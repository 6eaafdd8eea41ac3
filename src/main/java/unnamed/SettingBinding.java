/*
 * Binds the settings layout. The constructor maps the layout's views into fields, holds the
 * included header as its own binding, then marks everything dirty. setVersion stores the text and
 * asks for a rebind. executeBindings later writes that text into the unnamed TextView and rebinds
 * the header. mDirtyFlags is shared by the setter and the rebind pass, so it is only touched under
 * the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvelio.storymaker.BR;
import com.elvelio.storymaker.R;

/** Binding of activity_setting. Variable version: the text under the rows. */
public class SettingBinding extends ViewDataBinding {
    /**
     * Eight slots: 0 is the root, 1 is the version text, 2 is the included header, and 3 to 7 are
     * the rows with ids.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (slot 0) includes header_cat, and its binding lands in slot 2.
        INCLUDES.setIncludes(0, new String[]{"header_cat"}, new int[]{2}, new int[]{R.layout.header_cat});
        sViewsWithIds.put(R.id.view_contact_us, 3);
        sViewsWithIds.put(R.id.view_share_us, 4);
        sViewsWithIds.put(R.id.view_rate_us, 5);
        sViewsWithIds.put(R.id.view_feedback_us, 6);
        sViewsWithIds.put(R.id.view_privacy_policy_us, 7);
    }

    public final HeaderCatBinding header;
    public final TextView contactUs;
    public final TextView shareUs;
    public final TextView rateUs;
    public final TextView feedbackUs;
    public final TextView privacyPolicy;
    private final TextView mboundView1;
    private String version;
    /**
     * Bit 1 means the version changed and bit 2 means a full invalidation. Any non-zero value
     * makes executeBindings write the text.
     */
    private long mDirtyFlags;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = (HeaderCatBinding) bindings[2];
        setContainedBinding(this.header);
        this.contactUs = (TextView) bindings[3];
        this.shareUs = (TextView) bindings[4];
        this.rateUs = (TextView) bindings[5];
        this.feedbackUs = (TextView) bindings[6];
        this.privacyPolicy = (TextView) bindings[7];
        this.mboundView1 = (TextView) bindings[1];
        // The tag used for mapping is cleared once the view is held in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVersion(String version) {
        this.version = version;
        // executeBindings reads and clears the flags under the same lock, so a set that races a
        // rebind is not lost between the read and the clear.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.version);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only version is known here. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (variableId == BR.version) {
            setVersion((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take a snapshot and reset in one locked step; the text is then written outside the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            mboundView1.setText(version);
        }
        // The header is rebound on every pass, and its own flags decide whether it does any work.
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 stands for everything. The included header is invalidated too, so both are
            // bound on the first pass.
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
        // Work is pending if either this binding's flags or the header's are set.
        return header.hasPendingBindings();
    }
}
