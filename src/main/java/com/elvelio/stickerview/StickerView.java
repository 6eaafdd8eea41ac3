/*
 * Keeps the stickers as child views and tracks one current sticker, which addSticker or a
 * touch-down on a sticker sets. Move events then shift the current sticker by the finger's travel,
 * measured from lastX and lastY of the previous event. Each handled event invalidates the view, so
 * the frame is redrawn where the sticker now sits.
 */
package com.elvelio.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The story editor's layer of text stickers, laid over the template. The current sticker is the
 * one last added or touched; a finger on a sticker picks it and moves it, a touch elsewhere passes
 * to the views below. While the icons show, the current sticker has a border.
 */
public class StickerView extends FrameLayout {
    /**
     * A three-pixel white stroke, drawn only as an outline around the current sticker.
     */
    private final Paint border = new Paint();
    private Sticker currentSticker;
    private boolean iconShow = true;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
        border.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Adds the sticker in the middle and makes it current. */
    public void addSticker(Sticker sticker) {
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        currentSticker = sticker;
        invalidate();
    }

    /** Shows or hides the selection border (hidden while the view is drawn into a picture). */
    public void setStickerIconShow(boolean show) {
        iconShow = show;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the frame lands on top of every sticker.
        super.dispatchDraw(canvas);
        if (iconShow && currentSticker != null) {
            // getX and getY include translation, so the frame follows a sticker after it has been
            // dragged.
            canvas.drawRect(currentSticker.getX(), currentSticker.getY(), currentSticker.getX() + currentSticker.getWidth(),
                    currentSticker.getY() + currentSticker.getHeight(), border);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Sticker touched = null;
            // Walks from the last child, which is drawn topmost, and stops at the first hit, so
            // overlapping stickers resolve to the one on top.
            for (int i = getChildCount() - 1; i >= 0 && touched == null; i--) {
                View child = getChildAt(i);
                if (event.getX() >= child.getX() && event.getX() < child.getX() + child.getWidth()
                        && event.getY() >= child.getY() && event.getY() < child.getY() + child.getHeight()) {
                    touched = (Sticker) child;
                }
            }
            // Returning false on the down event means this view receives none of the gesture's
            // later move events.
            if (touched == null) {
                return false;
            }
            currentSticker = touched;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentSticker != null) {
            // Adds the finger's travel since the last event: a move from (100, 200) to (110, 195)
            // shifts the sticker 10 right and 5 up.
            currentSticker.setTranslationX(currentSticker.getTranslationX() + event.getX() - lastX);
            currentSticker.setTranslationY(currentSticker.getTranslationY() + event.getY() - lastY);
        }
        // Stored on every handled event, including the down, so the first move measures from where
        // the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    /** Hears the option (a font or a colour) chosen for the current sticker. */
    public interface OnStickerOptionSelectedListener {
        void onStickerOptionSelected(Object selected);
    }
}
