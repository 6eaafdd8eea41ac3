/*
 * Base for each sticker a StickerView holds: it keeps the opacity as an integer and leaves
 * colouring to subclasses.
 */
package com.elvelio.stickerview;

import android.content.Context;
import android.widget.FrameLayout;

/** One sticker on a StickerView: a view with an opacity (0 to 255) and a colour. */
public abstract class Sticker extends FrameLayout {
    private int opacity = 255;

    public Sticker(Context context) {
        super(context);
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
        // Scales the 0–255 value to the view's 0–1 alpha, so 128 gives about 0.5.
        setAlpha(opacity / 255f);
    }

    public int getOpacity() {
        return opacity;
    }

    public abstract void setColor(int color);
}
