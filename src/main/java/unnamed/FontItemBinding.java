/*
 * Holds the font-sample layout as a binding with no variables or child fields. PlainBinding makes
 * every bind step a no-op, so only the root is tagged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of font_item, a font sample of the editor's bottom bar (its root TextView). */
public class FontItemBinding extends PlainBinding {

    public FontItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
