/*
 * Binds one template cell whose whole layout is a single image view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/** Binding of template_image_list_item, one template of a category row. */
public class TemplateImageListItemBinding extends PlainBinding {
    public final ImageView imageView;

    public TemplateImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root must itself be the ImageView; any other root fails the cast.
        this.imageView = (ImageView) root;
        setRootTag(root);
    }
}
