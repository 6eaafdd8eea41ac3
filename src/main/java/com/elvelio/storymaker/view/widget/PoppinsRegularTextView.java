/*
 * A text view whose typeface is replaced at construction by a font file loaded from the app's
 * assets, using the asset path held in the poppins_regular string resource.
 */
package com.elvelio.storymaker.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.elvelio.storymaker.R;

import androidx.appcompat.widget.AppCompatTextView;

public final class PoppinsRegularTextView extends AppCompatTextView {

    public PoppinsRegularTextView(final Context context, final AttributeSet attrs) {
        // Passing 0 as the default style attribute means no theme text view style is applied.
        super(context, attrs, 0);
        final Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.poppins_regular));
        setTypeface(myTypeface);
    }

}
