/*
 * Turns the text dialog's entry into a sticker on the editor's sticker view, then closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.elvelio.storymaker.view.ui.story.StoryActivity;

/** The text dialog's confirm: the entered text becomes a sticker on the story, then the dialog closes. */
public class TextConfirmListener implements View.OnClickListener {
    private final DialogTextboxBinding dialogBinding;
    private final StoryActivity activity;
    private final Dialog dialog;

    public TextConfirmListener(DialogTextboxBinding dialogBinding, StoryActivity activity, Dialog dialog) {
        this.dialogBinding = dialogBinding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns the EditText's content into plain text. An empty entry still adds a
        // sticker, with empty text. The activity serves as the sticker's Context.
        activity.getBinding().stickerView.addSticker(new StickerDisplay(activity, String.valueOf(dialogBinding.editText.getText())));
        dialog.dismiss();
    }
}
