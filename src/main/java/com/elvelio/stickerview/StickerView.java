package com.elvelio.stickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The story editor's layer of text stickers, laid over the template. */
public class StickerView extends FrameLayout {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
