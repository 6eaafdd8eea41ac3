// Stand-in for TemplateView of Google's native-templates module (source only, not served):
// a frame that inflates the large native-ad template into itself and shows an ad in it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvelio.storymaker.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.NativeAd;

public class TemplateView extends FrameLayout {
    private final NativeAdView nativeAdView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gnt_admob_large_template_view, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        nativeAdView.setMediaView(findViewById(R.id.media_view));
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /** Shows the ad's headline and image. */
    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) findViewById(R.id.primary)).setText(nativeAd.headline);
        // Unlike the real TemplateView, this stub fills only the headline and image and never
        // passes the ad to NativeAdView.setNativeAd.
        nativeAdView.getMediaView().setImageDrawable(nativeAd.image);
    }
}
