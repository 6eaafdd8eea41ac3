// Stand-in for TemplateView of Google's native-templates module (source only, not served):
// a frame that inflates the large native-ad template into itself.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elvelio.storymaker.R;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gnt_admob_large_template_view, this);
    }
}
