/*
 * Finds the story editor header's back, save and share buttons and exposes them as fields. There
 * are no variables, so binding is a no-op.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvelio.storymaker.R;

/** Binding of header_story, the story editor's header. */
public class HeaderStoryBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, which is not kept; slots 1 to 3 are the three buttons, in the order
        // of the fields below.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.share, 3);
    }

    public final TextView backButton;
    public final TextView saveButton;
    public final TextView shareButton;

    public HeaderStoryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.backButton = (TextView) bindings[1];
        this.saveButton = (TextView) bindings[2];
        this.shareButton = (TextView) bindings[3];
        setRootTag(root);
    }
}
