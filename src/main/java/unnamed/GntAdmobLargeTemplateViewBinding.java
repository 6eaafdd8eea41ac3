/*
 * Wraps the large native-ad template layout as a binding that exposes no views and binds nothing;
 * only the root gets its binding tag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of gnt_admob_large_template_view, the large native-ad template. */
public class GntAdmobLargeTemplateViewBinding extends PlainBinding {

    public GntAdmobLargeTemplateViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
