/*
 * Binds one saved-story cell whose whole layout is a single image view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/** Binding of story_image_list_item, one saved story of the Stories tab. */
public class StoryImageListItemBinding extends PlainBinding {
    public final ImageView imageView;

    public StoryImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root must itself be the ImageView; any other root fails the cast.
        this.imageView = (ImageView) root;
        setRootTag(root);
    }
}
