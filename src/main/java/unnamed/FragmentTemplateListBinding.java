/*
 * Exposes the Templates tab's layout, whose root is the RecyclerView itself. The root is cast
 * directly, so no mapBindings lookup is needed, and nothing is bound.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_template_list, the Templates tab. */
public class FragmentTemplateListBinding extends PlainBinding {
    public final RecyclerView recyclerView;

    public FragmentTemplateListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerView = (RecyclerView) root;
        setRootTag(root);
    }
}
