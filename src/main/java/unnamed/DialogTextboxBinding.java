/*
 * Finds the text dialog's input field and its two buttons and exposes them as fields. There are no
 * variables, so PlainBinding's no-op binding applies.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elvelio.storymaker.R;
import com.elvelio.storymaker.view.widget.PoppinsMediumEditTextView;

/** Binding of dialog_textbox, the dialog that asks for a sticker's text. */
public class DialogTextboxBinding extends PlainBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is not kept
     * in a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
    }

    public final PoppinsMediumEditTextView editText;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public DialogTextboxBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogTextboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.editText = (PoppinsMediumEditTextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.cancelButton = (TextView) bindings[3];
        // Tags the root so the binding can be looked up again from the view.
        setRootTag(root);
    }
}
