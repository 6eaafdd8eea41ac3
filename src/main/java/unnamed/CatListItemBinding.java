/*
 * Looks up the row's title and inner list once, through a table that maps each view id to a slot
 * in the array mapBindings fills, and tags the root with the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelio.storymaker.R;

/** Binding of cat_list_item, one category row of the Templates tab. */
public class CatListItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final TextView title;
    public final RecyclerView recyclerView;

    public CatListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Three slots cover indices 1 and 2 from the table; slot 0 is not read here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // Lets the binding be found again from its root view.
        setRootTag(root);
    }
}
