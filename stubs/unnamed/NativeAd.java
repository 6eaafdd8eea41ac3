// Stands in for the ads SDK's NativeAd (the SDK is not served): one filled native ad.
package unnamed;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    public final String headline;
    public final Drawable image;

    public NativeAd(String headline, Drawable image) {
        this.headline = headline;
        this.image = image;
    }

    /** The SDK's listener that receives a filled native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
