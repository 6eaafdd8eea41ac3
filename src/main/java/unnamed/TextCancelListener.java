/*
 * Closes the text dialog when its cancel view is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** The text dialog's cancel: closes it, adding nothing. */
public class TextCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public TextCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing is read from the dialog, so typed text is simply dropped.
        dialog.dismiss();
    }
}
