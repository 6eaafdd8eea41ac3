/*
 * Receives a loaded native ad and hands it to the TemplateView in the ad slot's binding, which
 * displays it. The slot is fixed at construction, so each handler fills only the slot it was made
 * for.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Puts a loaded native ad into the template view of its grid slot. */
public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    private final CategoryImageAdapter.NativeAdViewHolder adViewHolder;

    public NativeAdLoadedHandler(RecyclerView.ViewHolder holder, CategoryImageAdapter.NativeAdViewHolder adViewHolder) {
        this.adViewHolder = adViewHolder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adViewHolder.binding.nativeAdContainer.setNativeAd(nativeAd);
    }
}
