/*
 * Static setters that map a boolean to a visibility value, one for each view type they accept.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * The app's binding adapters: show a view when the bound flag is true, else hide it. A layout is
 * hidden INVISIBLE, keeping its size (the story template is measured and loaded into it while it
 * is hidden); a progress bar is taken out (GONE).
 */
public final class VisibilityAdapters {
    /**
     * Only static methods, so no instance is ever made.
     */
    private VisibilityAdapters() {
    }

    public static void bindLayoutVisibility(RelativeLayout view, boolean visible) {
        // For example, false keeps the layout's measured size while hiding it.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void bindProgressVisibility(ProgressBar view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
