/*
 * An edit text whose typeface is replaced at construction by a font file loaded from the app's
 * assets, using the asset path held in the poppins_medium string resource.
 */
package com.elvelio.storymaker.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvelio.storymaker.R;

public final class PoppinsMediumEditTextView extends AppCompatEditText {

    public PoppinsMediumEditTextView(final Context context, final AttributeSet attrs) {
        // The two-argument constructor keeps the edit text's default theme style, unlike the text
        // views that pass 0.
        super(context, attrs);
        final Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.poppins_medium));
        setTypeface(myTypeface);
    }

}
