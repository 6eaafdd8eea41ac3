/*
 * Finds the main screen's views and holds the included header as a child binding. The screen has
 * no variables of its own, so every bind step just forwards to the header. HeaderCatBinding binds
 * nothing, so those passes do no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvelio.storymaker.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_main: header, tabs with their pager, banner. */
public class MainActivityBinding extends ViewDataBinding {
    /**
     * Five slots: 0 is the root, 1 the header include, and 2 to 4 the tab bar, the pager and the
     * ad container.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header_cat include sits in the root and fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"header_cat"}, new int[]{1}, new int[]{R.layout.header_cat});
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
    }

    public final HeaderCatBinding header;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final AdContainerBinding adContainer;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = (HeaderCatBinding) bindings[1];
        // Registers the header as a child, so a rebind the header requests is run through this
        // binding.
        setContainedBinding(this.header);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        this.adContainer = AdContainerBinding.bind((View) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the header takes part in binding; this layout has no expressions of its own.
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can only come from the header, and HeaderCatBinding always reports none.
        return header.hasPendingBindings();
    }
}
