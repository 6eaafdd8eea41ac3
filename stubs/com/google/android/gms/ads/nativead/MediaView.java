// Stand-in for the Google Mobile Ads SDK's MediaView (the SDK is not served): the view that
// shows a native ad's image (the stand-in's ads have no video).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This stub is an ImageView, unlike the real MediaView, which is a FrameLayout.
 */
public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
