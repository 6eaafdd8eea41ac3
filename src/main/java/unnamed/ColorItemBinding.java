/*
 * Holds the colour-swatch layout as a binding with no variables or child views. PlainBinding makes
 * every bind step a no-op, so only the root is tagged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of color_item, a colour swatch of the editor's bottom bar (its root). */
public class ColorItemBinding extends PlainBinding {

    public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
