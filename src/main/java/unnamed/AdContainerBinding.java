/*
 * Wraps the banner container of an included ad_container layout; bind is the only way to get one,
 * since the constructor is private.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of ad_container: its root FrameLayout holds the screen's banner. */
public final class AdContainerBinding implements ViewBinding {
    private final FrameLayout rootView;

    private AdContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdContainerBinding bind(View rootView) {
        // The root must be a FrameLayout, or the cast throws.
        return new AdContainerBinding((FrameLayout) rootView);
    }
}
