/*
 * Maps the splash layout into two slots (the root is 0, the image is 1) through the id table. It
 * has no variables and no included layouts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.elvelio.storymaker.R;

/** Binding of activity_splash. */
public class SplashBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.splashImage, 1);
    }

    public final AppCompatImageView splashImage;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.splashImage = (AppCompatImageView) bindings[1];
        setRootTag(root);
    }
}
