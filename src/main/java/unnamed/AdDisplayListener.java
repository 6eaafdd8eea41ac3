/*
 * Reacts to ad events by toggling the host's ad container: the container is shown once an ad loads
 * and removed from the layout when loading fails. Clicks, closes and impressions are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AdDisplayListener extends AdEventListener {
    public final AdHost host;

    public AdDisplayListener(AdHost host) {
        this.host = host;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        FrameLayout adContainer = this.host.getAdContainer();
        // The host may have no container yet, so the visibility change is skipped whenever
        // getAdContainer returns null.
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        FrameLayout adContainer = this.host.getAdContainer();
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
    }
}
