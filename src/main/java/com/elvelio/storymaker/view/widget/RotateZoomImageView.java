/*
 * An AppCompatImageView subclass with only the constructor that layout inflation uses; the class
 * adds no behaviour of its own.
 */
package com.elvelio.storymaker.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The user's own photo on a story, which the user drags, rotates and zooms. */
public class RotateZoomImageView extends AppCompatImageView {

    public RotateZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
