/*
 * Exposes the Stories tab's layout, whose root is itself the RecyclerView. The root is cast and
 * kept with no view lookup, and nothing is bound.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_story_list, the Stories tab. */
public class FragmentStoryListBinding extends PlainBinding {
    public final RecyclerView recyclerView;

    public FragmentStoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Throws ClassCastException if the layout's root is not a RecyclerView.
        this.recyclerView = (RecyclerView) root;
        setRootTag(root);
    }
}
