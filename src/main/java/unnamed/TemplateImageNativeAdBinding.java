/*
 * Binds a native-ad cell, holding the ad template view found inside the layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;

/** Binding of template_image_native_ad, a native-ad slot of a category row. */
public class TemplateImageNativeAdBinding extends PlainBinding {
    public final TemplateView nativeAdContainer;

    public TemplateImageNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The ad view is looked up by id beneath the root, so the root may wrap it. If the id is
        // absent, the field is null.
        this.nativeAdContainer = root.findViewById(com.elvelio.storymaker.R.id.nativeAdContainer);
        setRootTag(root);
    }
}
