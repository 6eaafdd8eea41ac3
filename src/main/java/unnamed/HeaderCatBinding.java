/*
 * Finds the shared header's background, title and menu button, and binds nothing. Screens that
 * include this header rebind it through their own bindings, and that rebind is always a no-op.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvelio.storymaker.R;

/** Binding of header_cat, the header of the main, setting, category and save screens. */
public class HeaderCatBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        // The menu button is the view with id headerMenu.
        sViewsWithIds.put(R.id.headerMenu, 2);
    }

    public final LinearLayout headerBackground;
    public final TextView title;
    public final TextView menuButton;

    public HeaderCatBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, kept as headerBackground, then the title and the menu
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HeaderCatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.headerBackground = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.menuButton = (TextView) bindings[2];
        setRootTag(root);
    }
}
