/*
 * Wraps one TextView in a sticker. setColor recolours only the text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.elvelio.stickerview.Sticker;

/** A text sticker: the user's text, white and large until a font or colour is chosen. */
public class StickerDisplay extends Sticker {
    private final TextView textView;

    public StickerDisplay(Context context, String text) {
        super(context);
        textView = new TextView(context);
        textView.setText(text);
        // TextView.setTextSize takes this number in sp.
        textView.setTextSize(32);
        textView.setTextColor(Color.WHITE);
        // Padding is given in pixels: 16 left and right, 8 top and bottom.
        textView.setPadding(16, 8, 16, 8);
        addView(textView);
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void setColor(int color) {
        // Only the text colour changes; the sticker's background is left as it is.
        textView.setTextColor(color);
    }
}
