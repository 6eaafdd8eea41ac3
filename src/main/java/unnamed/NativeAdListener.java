/*
 * Reacts to a native ad load for one ad row of CategoryImageAdapter: a failure hides the row's ad
 * layout, and a success clears its loading flag.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdEventListener {
    public final CategoryImageAdapter.NativeAdViewHolder adViewHolder;
    public final RecyclerView.ViewHolder holder;

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // GONE makes the failed slot take no space, and the loading flag is left unchanged.
        adViewHolder.binding.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adViewHolder.binding.setLoading(false);
    }

    public NativeAdListener(CategoryImageAdapter.NativeAdViewHolder adViewHolder, RecyclerView.ViewHolder holder) {
        super();
        this.adViewHolder = adViewHolder;
        this.holder = holder;
    }
}
