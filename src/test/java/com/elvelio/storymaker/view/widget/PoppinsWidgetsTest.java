/*
 * Builds three custom text widgets with empty attribute sets and checks each ends up with a
 * typeface of its own instead of a plain TextView's default. The app theme is set on the context
 * first, so theme attributes resolve while the widgets are built.
 */
package com.elvelio.storymaker.view.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoppinsWidgetsTest {

    @Test
    public void eachWidgetTakesItsTypefaceFromTheAssets() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.elvelio.storymaker.R.style.AppTheme);
        TextView[] views = {
                new PoppinsBoldTextView(context, Robolectric.buildAttributeSet().build()),
                new PoppinsMediumEditTextView(context, Robolectric.buildAttributeSet().build()),
                new PoppinsRegularTextView(context, Robolectric.buildAttributeSet().build()),
        };
        // The baseline is the default typeface a plain TextView gets from the same themed context.
        Typeface plain = new TextView(context).getTypeface();
        for (TextView view : views) {
            assertNotNull(view.getTypeface());
            assertNotEquals(plain, view.getTypeface());
        }
    }
}
